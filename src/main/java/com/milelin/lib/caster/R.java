package com.milelin.lib.caster;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int caster_mini_controller = 2131361975;
        public static final int caster_media_route_menu_item = 2131361974;
    }

    public static final class string {
        private string() {
        }

        public static final int menu_title_discover = 2131886357;
        public static final int caster_introduction_text = 2131886194;
        public static final int app_name = 2131886115;
    }

    public static final class layout {
        private layout() {
        }

        public static final int mini_controller = 2131558505;
    }

    public static final class menu {
        private menu() {
        }

        public static final int caster_discovery = 2131689473;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomCastMiniController = 2131951913;
        public static final int TextAppearance_CustomCastIntroOverlay_Button = 2131952155;
        public static final int CustomCastIntroOverlay = 2131951912;
        public static final int CustomCastExpandedController = 2131951911;
        public static final int TextAppearance_CustomCastIntroOverlay_Title = 2131952156;
        public static final int Theme_CastVideosDark = 2131952256;
    }
}
