package com.sylario.acrestosquarefeetconverter;

public final class R {
    private R() {}

    public static final class layout {
        public static int spinner_dropdown_item = 2131427441;
        public static int activity_main = 2131427358;
        public static int activity_convert = 2131427356;
        public static int activity_history = 2131427357;

        private layout() {}
    }

    public static final class id {
        public static int btnConvert = 2131230829;
        public static int btnHistory = 2131230830;
        public static int spinnerUnit = 2131231148;
        public static int etArea = 2131230914;
        public static int tvResult = 2131231220;
        public static int btnCalculate = 2131230828;
        public static int tvHistory = 2131231219;

        private id() {}
    }

    public static final class style {
        public static int Base_Theme_AcresToSquareFeetConverter = 2131755083;
        public static int Theme_AcresToSquareFeetConverter = 2131755532;

        private style() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034901;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165353;
        public static int ic_launcher_foreground = 2131165354;

        private drawable() {}
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {}
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {}
    }
}
