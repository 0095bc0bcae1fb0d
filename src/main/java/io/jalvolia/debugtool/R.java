package io.jalvolia.debugtool;

public final class R {
    private R() {
    }

    public static final class style {
        public static int Theme_Eliq_Debug = 0x7f1502ea;

        private style() {
        }
    }

    public static final class dimen {
        public static int default_spacing = 0x7f070373;

        private dimen() {
        }
    }

    public static final class color {
        public static int black = 0x7f06005a;
        public static int deep_orange = 0x7f0600d9;
        public static int failed_response = 0x7f06012a;
        public static int gray_30 = 0x7f060137;
        public static int gray_70 = 0x7f060138;
        public static int green = 0x7f060139;
        public static int purple_200 = 0x7f06047b;
        public static int purple_500 = 0x7f06047f;
        public static int purple_700 = 0x7f060481;
        public static int success_response = 0x7f06062f;
        public static int teal_200 = 0x7f06063b;
        public static int teal_700 = 0x7f060641;
        public static int white = 0x7f060663;

        private color() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f14001f;
        public static int delete = 0x7f140065;
        public static int log_exception = 0x7f14008a;
        public static int log_info = 0x7f14008b;
        public static int log_request = 0x7f14008c;
        public static int log_response = 0x7f14008d;
        public static int logs = 0x7f14008e;
        public static int search = 0x7f140171;
        public static int share = 0x7f140177;

        private string() {
        }
    }

    public static final class menu {
        public static int search_menu = 0x7f0f0003;

        private menu() {
        }
    }

    public static final class layout {
        public static int activity_analytics = 0x7f0d001d;
        public static int activity_log_detail = 0x7f0d003d;
        public static int activity_logs = 0x7f0d0042;
        public static int activity_webview_urls = 0x7f0d005f;
        public static int fragment_headers = 0x7f0d00d3;
        public static int item_debug_item = 0x7f0d0101;
        public static int logs_item = 0x7f0d0115;

        private layout() {
        }
    }

    public static final class id {
        public static int actionOpenAnalytics = 0x7f0a0045;
        public static int actionOpenWebViewUrls = 0x7f0a0046;
        public static int actionSearch = 0x7f0a0047;
        public static int appBar = 0x7f0a008b;
        public static int appbar = 0x7f0a0092;
        public static int body = 0x7f0a0121;
        public static int fab_delete = 0x7f0a022f;
        public static int headers_coordinator_layout = 0x7f0a027d;
        public static int headers_detail = 0x7f0a027e;
        public static int headers_share_content = 0x7f0a027f;
        public static int item_content_type = 0x7f0a02bc;
        public static int item_http_verb = 0x7f0a02bd;
        public static int item_https_badge = 0x7f0a02be;
        public static int item_seismic_layout = 0x7f0a02bf;
        public static int item_url = 0x7f0a02c3;
        public static int list = 0x7f0a02f4;
        public static int main_content = 0x7f0a035b;
        public static int overline = 0x7f0a03d5;
        public static int recyclerView = 0x7f0a0434;
        public static int swipeRefresh = 0x7f0a04ce;
        public static int tabLayout = 0x7f0a04d3;
        public static int time = 0x7f0a0506;
        public static int title = 0x7f0a0507;
        public static int toolbar = 0x7f0a0519;
        public static int viewPager = 0x7f0a05e5;

        private id() {
        }
    }

    public static final class drawable {
        public static int ic_delete = 0x7f08014b;
        public static int ic_security = 0x7f08015f;
        public static int ic_share = 0x7f080160;

        private drawable() {
        }
    }
}
