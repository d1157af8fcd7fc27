package cn.cyrara.widget.scrollpicker;

public final class R {
    private R() {}

    public static final class attr {
        public static final int scrollpicker_gravity = 2130969792;
        public static final int scrollpicker_loop = 2130969793;
        public static final int scrollpicker_rows = 2130969794;
        public static final int scrollpicker_spacing = 2130969795;
        public static final int scrollpicker_textColor_center = 2130969796;
        public static final int scrollpicker_textColor_outside = 2130969797;
        public static final int scrollpicker_textFormat = 2130969798;
        public static final int scrollpicker_textRatio = 2130969799;
        public static final int scrollpicker_textSize = 2130969800;

        private attr() {}
    }

    public static final class id {
        public static final int center = 2131361937;
        public static final int left = 2131362099;
        public static final int right = 2131362237;

        private id() {}
    }

    public static final class styleable {
        public static final int ScrollPickerView_scrollpicker_gravity = 0;
        public static final int ScrollPickerView_scrollpicker_loop = 1;
        public static final int ScrollPickerView_scrollpicker_rows = 2;
        public static final int ScrollPickerView_scrollpicker_spacing = 3;
        public static final int ScrollPickerView_scrollpicker_textColor_center = 4;
        public static final int ScrollPickerView_scrollpicker_textColor_outside = 5;
        public static final int ScrollPickerView_scrollpicker_textFormat = 6;
        public static final int ScrollPickerView_scrollpicker_textRatio = 7;
        public static final int ScrollPickerView_scrollpicker_textSize = 8;
        public static final int[] ScrollPickerView = {2130969792, 2130969793, 2130969794, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800};

        private styleable() {}
    }
}
