/*
 * Builds the home screen: a FrameLayout holding a list of every launchable activity, sorted with
 * ShortcutIdComparator, with the control center panel posted on top of it. Each activity keeps a
 * numeric id in the launcher_shortcut_ids preferences, keyed by its package and activity name, so
 * the id survives restarts. The primary locale seen at creation is kept so that a later change of
 * locale posts KillProcessRunnable. At the complete memory-trim level, ScheduleKillRunnable starts
 * on a new thread.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import services.ControlCenterService;

/**
 * The home screen: the launchable apps in the order the launcher first listed them, and the
 * control center over them.
 */
public class Launcher extends Activity {
    /**
     * Root of the content view; showShortcuts adds the app list here first, and
     * OpenControlCenterRunnable later adds its panel above it.
     */
    FrameLayout mDragLayer;
    Intent controlCenterService;
    private Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDragLayer = new FrameLayout(this);
        setContentView(mDragLayer);
        controlCenterService = new Intent(this, ControlCenterService.class);
        // Primary locale at creation; onConfigurationChanged compares the new primary locale
        // against this one.
        locale = getResources().getConfiguration().getLocales().get(0);

        new Thread(new OldUserVersionRunnable(this)).start();
        showShortcuts();
        // The post runs after onCreate returns, when mDragLayer and controlCenterService are both
        // set, and after the list was added, so the panel is drawn over the list.
        mDragLayer.post(new OpenControlCenterRunnable(this));
    }

    private void showShortcuts() {
        SharedPreferences ids = getSharedPreferences("launcher_shortcut_ids", MODE_PRIVATE);
        SharedPreferences.Editor editor = ids.edit();
        long nextId = ids.getLong("next_id", 0);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo app : getPackageManager().queryIntentActivities(launchable, 0)) {
            ActivityInfo activity = app.activityInfo;
            String key = activity.packageName + "/" + activity.name;
            // -1 marks an activity with no id yet, since stored ids start at 0. Example: on a
            // first run three apps get 0, 1 and 2 and next_id becomes 3; an app installed later
            // gets 3, and the first three keep theirs.
            long id = ids.getLong(key, -1);
            if (id < 0) {
                id = nextId++;
                editor.putLong(key, id);
            }
            shortcuts.add(new ShortcutInfo(id, app.loadLabel(getPackageManager())));
        }
        // next_id is written even when no new id was handed out; apply writes in the background.
        editor.putLong("next_id", nextId).apply();
        Collections.sort(shortcuts, new ShortcutIdComparator(this));

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shortcuts));
        mDragLayer.addView(list);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // the launcher restarts in the new language
        if (!newConfig.getLocales().get(0).equals(locale)) {
            mDragLayer.post(new KillProcessRunnable(this));
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the complete trim level starts the thread; every other level does nothing beyond
        // the superclass.
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            new Thread(new ScheduleKillRunnable(this)).start();
        }
    }
}
