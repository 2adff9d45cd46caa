/*
 * Sorts ShortcutInfo objects by their numeric id.
 */
package com.jallevia.launcher;

import java.util.Comparator;

class ShortcutIdComparator implements Comparator<ShortcutInfo> {
    final Launcher launcher;

    ShortcutIdComparator(Launcher launcher) {
        this.launcher = launcher;
    }

    // Orders shortcuts by ascending id
    public int compare(ShortcutInfo shortcut, ShortcutInfo other) {
        // The long difference is cast to int. For example, ids 3 and 7 give -4, so id 3 sorts
        // first.
        return (int) (shortcut.id - other.id);
    }
}
