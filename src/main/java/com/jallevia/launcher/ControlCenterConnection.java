/*
 * Briefly binds to the control center service only to promote it to a foreground service. Once the
 * binding is established, the connection starts the service in the foreground, notifies the binder
 * when it is the expected type, and then drops the binding.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import services.ControlCenterService;

class ControlCenterConnection implements ServiceConnection {
    final OpenControlCenterRunnable openControlCenterRunnable;

    ControlCenterConnection(OpenControlCenterRunnable openControlCenterRunnable) {
        this.openControlCenterRunnable = openControlCenterRunnable;
    }

    /**
     * The foreground start happens in both branches. The onForegroundStarted callback is made only
     * after that start, and only when the binder is the service's own ControlCenterBinder.
     */
    public void onServiceConnected(ComponentName componentName, IBinder binder) {
        if (binder instanceof ControlCenterService.ControlCenterBinder) {
            openControlCenterRunnable.launcher.startForegroundService(openControlCenterRunnable.launcher.controlCenterService);
            ((ControlCenterService.ControlCenterBinder) binder).onForegroundStarted();
        } else {
            openControlCenterRunnable.launcher.startForegroundService(openControlCenterRunnable.launcher.controlCenterService);
        }
        // Unbinding from inside the callback makes this connection single-use, so the service is
        // held by its foreground start rather than by this binding.
        openControlCenterRunnable.launcher.unbindService(this);
    }

    public void onServiceDisconnected(ComponentName componentName) {
    }
}
