/*
 * Shared string constants. AdUtils reads AD_APP_ID for SDK setup and AD_APP_SCREEN_ID as the
 * splash ad slot code.
 */
package com.lorranor.focusapp.utils;

public class ConstantUtils {

    public static final String APP_NAME = "richang";

    public static final String KEY_UM = "YOUR_UMENG_APP_KEY";

    public static final String AD_APP_ID = "YOUR_AD_APP_ID";

    public static final String AD_APP_SCREEN_ID = "YOUR_AD_SCREEN_CODE_ID";

    public static final String NOTEBOOK_VIEW_TYPE = "notebookViewType";

}
