package com.jallevia.launcher;

import java.util.Comparator;

/**
 * Raw Comparator: both arguments must be ShortcutInfo, or a ClassCastException is thrown.
 */
class ShortcutIdComparator implements Comparator {
    final Launcher launcher;

    ShortcutIdComparator(Launcher launcher) {
        this.launcher = launcher;
    }

    // Orders shortcuts by ascending id
    public int compare(Object obj, Object obj1) {
        return (int) (((ShortcutInfo) obj).id - ((ShortcutInfo) obj1).id);
    }
}
