/*
 * Stand-in for Kongzue dialog v3's global settings (com.kongzue.dialog), which no registry here
 * serves. The stand-in dialogs draw only their custom layouts, so the style is kept and not drawn.
 */
package com.kongzue.dialog.util;

public class DialogSettings {

    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS, STYLE_MIUI
    }

    public static STYLE style = STYLE.STYLE_MATERIAL;

    public static void init() {
    }
}
