/*
 * Stand-in for Kongzue dialog v3 (com.kongzue.dialog), which no registry here serves: the base of
 * its dialogs, with the alignment that CustomDialog takes.
 */
package com.kongzue.dialog.util;

public abstract class BaseDialog {

    public enum ALIGN {
        DEFAULT, TOP, BOTTOM
    }
}
