/*
 * A holder, never instantiated, for the value types of the app settings; it holds ShortcutItem
 * only.
 */
package com.melrobex.tempus.util;

/**
 * Types of values kept in the app settings.
 */
public final class Preferences {
    private Preferences() {}

    /**
     * A home-screen shortcut as stored, in JSON, in the pinned shortcuts setting: what it opens
     * (type and id) and the name shown for it.
     */
    public static final class ShortcutItem {
        /**
         * The three values are set once in the constructor and only read afterwards.
         */
        private String type;
        private String id;
        private String name;

        public ShortcutItem(String type, String id, String name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
