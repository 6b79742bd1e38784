package uz.shift.colorpicker;

public final class R {
    private R() {}

    public static final class attr {
        public static final int colors = 2130968739;

        public static final int orientation = 2130969020;

        public static final int selectedColorIndex = 2130969074;

        private attr() {}
    }


    public static final class id {
        public static final int horizontal = 2131296390;

        public static final int vertical = 2131296637;

        private id() {}
    }


    public static final class styleable {
        public static final int[] LineColorPicker = { 2130968739, 2130969020, 2130969074 };
        public static final int LineColorPicker_colors = 0;
        public static final int LineColorPicker_orientation = 1;
        public static final int LineColorPicker_selectedColorIndex = 2;

        private styleable() {}
    }
}
