package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import services.ControlCenterService;

class ControlCenterConnection implements ServiceConnection {
    final Launcher$5 launcher$5;

    ControlCenterConnection(Launcher$5 launcher_5) {
        this.launcher$5 = launcher_5;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if (iBinder instanceof ControlCenterService.ControlCenterBinder) {
            // The service is started before onForegroundStarted is called on its binder. Any other
            // binder type is only started.
            launcher$5.this$0.startForegroundService(launcher$5.this$0.controlCenterService);
            ((ControlCenterService.ControlCenterBinder) iBinder).onForegroundStarted();
        } else {
            launcher$5.this$0.startForegroundService(launcher$5.this$0.controlCenterService);
        }
        // This is a one-shot connection, unbound as soon as the start request is made.
        launcher$5.this$0.unbindService(this);
    }

    public void onServiceDisconnected(ComponentName componentName) {
    }
}
