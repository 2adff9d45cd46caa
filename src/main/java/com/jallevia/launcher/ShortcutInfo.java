package com.jallevia.launcher;

/**
 * An app on the launcher: the id that it got when the launcher first listed it, and its label.
 */
class ShortcutInfo {
    final long id;
    final CharSequence title;

    ShortcutInfo(long id, CharSequence title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return title.toString();
    }
}
