package com.cl.kof.uucun;

public final class R {

	public static final class anim {
		public static final int payment_sdk_uucun_anim_rotate = 0x7f040000;
		public static final int splash_animation = 0x7f040001;
	}


	public static final class attr {
	}

	public static final class drawable {

		public static final int animation = 0x7f020000;
		public static final int choice = 0x7f020001;
		public static final int config = 0x7f020002;
		public static final int css = 0x7f020003;
		public static final int flyer = 0x7f020004;
		public static final int gamedata = 0x7f020005;
		public static final int ic_launcher = 0x7f020006;
		public static final int icon = 0x7f020007;
		public static final int keyarray = 0x7f020008;
		public static final int loading_0 = 0x7f020009;
		public static final int loading_1 = 0x7f02000a;
		public static final int loading_2 = 0x7f02000b;
		public static final int loading_3 = 0x7f02000c;
		public static final int map = 0x7f02000d;
		public static final int ms = 0x7f02000e;
		public static final int payment_sdk_uucun_bg_failed_button = 0x7f02000f;
		public static final int payment_sdk_uucun_bg_ok_button = 0x7f020010;
		public static final int payment_sdk_uucun_bg_progress = 0x7f020011;
		public static final int payment_sdk_uucun_corner_bg = 0x7f020012;
		public static final int payment_sdk_uucun_ic_launcher = 0x7f020013;
		public static final int payment_sdk_uucun_icon_progress = 0x7f020014;
		public static final int payment_sdk_uucun_img_progress = 0x7f020015;
		public static final int payment_sdk_uucun_install_bg = 0x7f020016;
		public static final int payment_sdk_uucun_install_failed_btn_bg = 0x7f020017;
		public static final int payment_sdk_uucun_install_failed_btn_bg_selected = 0x7f020018;
		public static final int payment_sdk_uucun_install_ok_btn_bg = 0x7f020019;
		public static final int payment_sdk_uucun_install_ok_btn_bg_selected = 0x7f02001a;
		public static final int payment_sdk_uucun_loading = 0x7f02001b;
		public static final int payment_sdk_uucun_loading_0 = 0x7f02001c;
		public static final int payment_sdk_uucun_loading_1 = 0x7f02001d;

		public static final int payment_sdk_uucun_loading_2 = 0x7f02001e;
		public static final int payment_sdk_uucun_loading_3 = 0x7f02001f;
		public static final int payment_sdk_uucun_resource_progress_medium = 0x7f020020;
		public static final int payment_uucun_ap_text_title_bg = 0x7f020021;
		public static final int payment_uucun_background = 0x7f020022;
		public static final int payment_uucun_bg_common_button = 0x7f020023;
		public static final int payment_uucun_bg_splash = 0x7f020024;
		public static final int payment_uucun_btn_back = 0x7f020025;
		public static final int payment_uucun_corner_bg = 0x7f020026;
		public static final int payment_uucun_dialog_bottom_bg = 0x7f020027;
		public static final int payment_uucun_dialog_content_bg = 0x7f020028;
		public static final int payment_uucun_dialog_title_bg = 0x7f020029;
		public static final int payment_uucun_failed = 0x7f02002a;
		public static final int payment_uucun_from_left_to_right = 0x7f02002b;
		public static final int payment_uucun_header = 0x7f02002c;
		public static final int payment_uucun_ic_launcher = 0x7f02002d;
		public static final int payment_uucun_install_bg = 0x7f02002e;
		public static final int payment_uucun_loading = 0x7f02002f;
		public static final int payment_uucun_resource_progress_medium = 0x7f020030;
		public static final int payment_uucun_slider = 0x7f020031;
		public static final int payment_uucun_sms_msg_bg = 0x7f020032;
		public static final int payment_uucun_sms_pay_bg = 0x7f020033;
		public static final int payment_uucun_sms_pay_ok_btn = 0x7f020034;
		public static final int payment_uucun_sms_pay_ok_btn_pressed = 0x7f020035;
		public static final int payment_uucun_success = 0x7f020036;
		public static final int payment_uucun_tip_icon = 0x7f020037;
		public static final int questvar = 0x7f020038;
		public static final int res = 0x7f020039;
		public static final int scenes = 0x7f02003a;
		public static final int script = 0x7f02003b;
		public static final int string = 0x7f02003c;
		public static final int uiform = 0x7f02003d;
		public static final int uires = 0x7f02003e;
	}

	public static final class id {
		public static final int billing = 0x7f050005;
		public static final int billingNext = 0x7f050007;

		public static final int clean = 0x7f050009;
		public static final int dialog = 0x7f050000;
		public static final int dialognum = 0x7f050003;
		public static final int num = 0x7f050004;
		public static final int paycode = 0x7f050002;
		public static final int query = 0x7f050006;
		public static final int textView1 = 0x7f050001;
		public static final int unsub = 0x7f050008;
	}

	public static final class layout {
		public static final int dialog = 0x7f030000;
		public static final int dialognum = 0x7f030001;
		public static final int main = 0x7f030002;
	}

	public static final class raw {
		public static final int a_dmg_1 = 0x7f060000;
		public static final int a_dmg_2 = 0x7f060001;
		public static final int a_dmg_3 = 0x7f060002;
		public static final int b_dmg_1 = 0x7f060003;
		public static final int b_dmg_2 = 0x7f060004;
		public static final int b_dmg_3 = 0x7f060005;
		public static final int buy = 0x7f060006;
		public static final int can_not = 0x7f060007;
		public static final int click = 0x7f060008;
		public static final int def_hit_01 = 0x7f060009;
		public static final int def_hit_02 = 0x7f06000a;
		public static final int equip = 0x7f06000b;
		public static final int error = 0x7f06000c;
		public static final int fight_01 = 0x7f06000d;
		public static final int fight_02 = 0x7f06000e;
		public static final int hit_01 = 0x7f06000f;
		public static final int hit_02 = 0x7f060010;
		public static final int hit_03 = 0x7f060011;
		public static final int ko = 0x7f060012;
		public static final int miss_01 = 0x7f060013;
		public static final int miss_02 = 0x7f060014;
		public static final int miss_03 = 0x7f060015;

		public static final int mode1 = 0x7f060016;
		public static final int pull = 0x7f060017;
		public static final int ready_01 = 0x7f060018;
		public static final int ready_02 = 0x7f060019;
		public static final int skill = 0x7f06001a;
		public static final int time_count = 0x7f06001b;
		public static final int time_over = 0x7f06001c;
		public static final int victory_up = 0x7f06001d;
	}

	public static final class string {
		public static final int app_name = 0x7f070001;
		public static final int billing = 0x7f070002;
		public static final int billingNext = 0x7f07000d;
		public static final int billingNextText = 0x7f07000c;
		public static final int billingNextintro = 0x7f07000e;
		public static final int billingText = 0x7f070005;
		public static final int billingintro = 0x7f070008;
		public static final int clean = 0x7f07000b;
		public static final int hello = 0x7f070000;
		public static final int query = 0x7f070003;
		public static final int queryText = 0x7f070007;
		public static final int queryintro = 0x7f07000a;
		public static final int unsub = 0x7f070004;
		public static final int unsubText = 0x7f070006;
		public static final int unsubintro = 0x7f070009;
	}


}
