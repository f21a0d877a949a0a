package com.bytedance.msdk.adapter.gdt;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_right_in = 2130772073;
        public static final int slide_up = 2130772074;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int gdt_ic_express_pause = 2131231084;
        public static final int gdt_ic_express_play = 2131231085;
        public static final int tt_gdt_logo = 2131232271;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tt_mediation_gdt_developer_view_logo_tag_key = 2131364614;
        public static final int tt_mediation_gdt_developer_view_root_tag_key = 2131364615;
        public static final int tt_mediation_gdt_developer_view_tag_key = 2131364616;

        private id() {
        }
    }

    public static final class integer {
        public static final int min_screen_width_bucket = 2131427347;

        private integer() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886232;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogAnimationRight = 2131951862;
        public static final int DialogAnimationUp = 2131951863;
        public static final int DialogFullScreen = 2131951864;

        private style() {
        }
    }

    public static final class xml {
        public static final int gdt_file_path = 2132082690;

        private xml() {
        }
    }
}
