/*
 * Holds integer identifiers for drawable resources as named compile-time constants, so other code
 * can refer to each drawable by field name instead of by raw number. The class has no behaviour,
 * no mutable state and no call order to respect: every member is a static final int, and nothing
 * can create an instance. Fields appear in ASCII name order, with uppercase names before lowercase
 * and digits before letters, so their position in the file says nothing about their values. The
 * values fall into four runs of consecutive numbers, 2131165270 to 2131165275, 2131165284 to
 * 2131165315, 2131165639 to 2131165689 and 2131165705 to 2131165852, so no two fields share a
 * value.
 */
package com.zj.sprodk;

/**
 * Being final with only a private constructor, this type can be neither subclassed nor
 * instantiated, and its fields are reached only statically. Because each field is a constant
 * initialised with a literal, the Java compiler copies the value into any class that reads it.
 * Changing a number here therefore affects other classes only after they are recompiled as well.
 */
public final class R$drawable {
  /**
   * The single uppercase names run from A at 2131165304 to L at 2131165315, one apart each. They
   * continue the run that the lowercase single letters g to z begin at 2131165284, so altering one
   * of these values can collide with a neighbour in that run.
   */
  public static final int A = 2131165304;
  
  /**
   * Each uppercase letter with the suffix 0 sits in its own block. A0 to Z0 take 2131165745 to
   * 2131165770, directly after z0 at 2131165744, so A0 is 26 above a0.
   */
  public static final int A0 = 2131165745;
  
  /**
   * The suffix 1 names follow the same scheme. a1 to z1 take 2131165771 to 2131165796, and A1 to
   * Z1 take 2131165797 to 2131165822.
   */
  public static final int A1 = 2131165797;
  
  /**
   * Only A2 to D2 exist in the uppercase suffix 2 block, at 2131165849 to 2131165852. These are
   * the highest values in the class.
   */
  public static final int A2 = 2131165849;
  
  public static final int B = 2131165305;
  
  public static final int B0 = 2131165746;
  
  public static final int B1 = 2131165798;
  
  public static final int B2 = 2131165850;
  
  public static final int C = 2131165306;
  
  public static final int C0 = 2131165747;
  
  public static final int C1 = 2131165799;
  
  public static final int C2 = 2131165851;
  
  public static final int D = 2131165307;
  
  public static final int D0 = 2131165748;
  
  public static final int D1 = 2131165800;
  
  public static final int D2 = 2131165852;
  
  public static final int E = 2131165308;
  
  public static final int E0 = 2131165749;
  
  public static final int E1 = 2131165801;
  
  public static final int F = 2131165309;
  
  public static final int F0 = 2131165750;
  
  public static final int F1 = 2131165802;
  
  public static final int G = 2131165310;
  
  public static final int G0 = 2131165751;
  
  public static final int G1 = 2131165803;
  
  public static final int H = 2131165311;
  
  public static final int H0 = 2131165752;
  
  public static final int H1 = 2131165804;
  
  public static final int I = 2131165312;
  
  public static final int I0 = 2131165753;
  
  public static final int I1 = 2131165805;
  
  public static final int J = 2131165313;
  
  public static final int J0 = 2131165754;
  
  public static final int J1 = 2131165806;
  
  public static final int K = 2131165314;
  
  public static final int K0 = 2131165755;
  
  public static final int K1 = 2131165807;
  
  public static final int L = 2131165315;
  
  public static final int L0 = 2131165756;
  
  public static final int L1 = 2131165808;
  
  /**
   * M breaks from the A to L run. M to Z take 2131165705 to 2131165718, more than 380 above L at
   * 2131165315, and a0 continues the run directly at 2131165719.
   */
  public static final int M = 2131165705;
  
  public static final int M0 = 2131165757;
  
  public static final int M1 = 2131165809;
  
  public static final int N = 2131165706;
  
  public static final int N0 = 2131165758;
  
  public static final int N1 = 2131165810;
  
  public static final int O = 2131165707;
  
  public static final int O0 = 2131165759;
  
  public static final int O1 = 2131165811;
  
  public static final int P = 2131165708;
  
  public static final int P0 = 2131165760;
  
  public static final int P1 = 2131165812;
  
  public static final int Q = 2131165709;
  
  public static final int Q0 = 2131165761;
  
  public static final int Q1 = 2131165813;
  
  public static final int R = 2131165710;
  
  public static final int R0 = 2131165762;
  
  public static final int R1 = 2131165814;
  
  public static final int S = 2131165711;
  
  public static final int S0 = 2131165763;
  
  public static final int S1 = 2131165815;
  
  public static final int T = 2131165712;
  
  public static final int T0 = 2131165764;
  
  public static final int T1 = 2131165816;
  
  public static final int U = 2131165713;
  
  public static final int U0 = 2131165765;
  
  public static final int U1 = 2131165817;
  
  public static final int V = 2131165714;
  
  public static final int V0 = 2131165766;
  
  public static final int V1 = 2131165818;
  
  public static final int W = 2131165715;
  
  public static final int W0 = 2131165767;
  
  public static final int W1 = 2131165819;
  
  public static final int X = 2131165716;
  
  public static final int X0 = 2131165768;
  
  public static final int X1 = 2131165820;
  
  public static final int Y = 2131165717;
  
  public static final int Y0 = 2131165769;
  
  public static final int Y1 = 2131165821;
  
  public static final int Z = 2131165718;
  
  public static final int Z0 = 2131165770;
  
  public static final int Z1 = 2131165822;
  
  /**
   * The lowest values in the class sit here. a to f take 2131165270 to 2131165275, and g jumps to
   * 2131165284, so the numbers from 2131165276 to 2131165283 belong to no field in this class.
   */
  public static final int a = 2131165270;
  
  public static final int a0 = 2131165719;
  
  public static final int a1 = 2131165771;
  
  public static final int a2 = 2131165823;
  
  public static final int b = 2131165271;
  
  public static final int b0 = 2131165720;
  
  public static final int b1 = 2131165772;
  
  public static final int b2 = 2131165824;
  
  public static final int c = 2131165272;
  
  public static final int c0 = 2131165721;
  
  public static final int c1 = 2131165773;
  
  public static final int c2 = 2131165825;
  
  public static final int d = 2131165273;
  
  public static final int d0 = 2131165722;
  
  public static final int d1 = 2131165774;
  
  public static final int d2 = 2131165826;
  
  public static final int e = 2131165274;
  
  public static final int e0 = 2131165723;
  
  public static final int e1 = 2131165775;
  
  public static final int e2 = 2131165827;
  
  public static final int f = 2131165275;
  
  public static final int f0 = 2131165724;
  
  public static final int f1 = 2131165776;
  
  public static final int f2 = 2131165828;
  
  /**
   * From g onward the single lowercase letters increase by one through z at 2131165303, and A
   * follows at 2131165304 without a gap.
   */
  public static final int g = 2131165284;
  
  public static final int g0 = 2131165725;
  
  public static final int g1 = 2131165777;
  
  public static final int g2 = 2131165829;
  
  public static final int h = 2131165285;
  
  public static final int h0 = 2131165726;
  
  public static final int h1 = 2131165778;
  
  public static final int h2 = 2131165830;
  
  public static final int i = 2131165286;
  
  public static final int i0 = 2131165727;
  
  public static final int i1 = 2131165779;
  
  public static final int i2 = 2131165831;
  
  public static final int j = 2131165287;
  
  public static final int j0 = 2131165728;
  
  public static final int j1 = 2131165780;
  
  public static final int j2 = 2131165832;
  
  public static final int k = 2131165288;
  
  public static final int k0 = 2131165729;
  
  public static final int k1 = 2131165781;
  
  public static final int k2 = 2131165833;
  
  public static final int l = 2131165289;
  
  public static final int l0 = 2131165730;
  
  public static final int l1 = 2131165782;
  
  public static final int l2 = 2131165834;
  
  public static final int m = 2131165290;
  
  public static final int m0 = 2131165731;
  
  public static final int m1 = 2131165783;
  
  public static final int m2 = 2131165835;
  
  /**
   * The long descriptive names form one block of consecutive values, 2131165639 to 2131165689,
   * lying between the single-letter runs. Their order in the file is plain alphabetical, so with
   * the alertview, backward, exits, forward and refresh families each variant gets the next number
   * after its base name.
   */
  public static final int mbridge_cm_alertview_bg = 2131165639;
  
  public static final int mbridge_cm_alertview_cancel_bg = 2131165640;
  
  public static final int mbridge_cm_alertview_cancel_bg_nor = 2131165641;
  
  public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131165642;
  
  public static final int mbridge_cm_alertview_confirm_bg = 2131165643;
  
  public static final int mbridge_cm_alertview_confirm_bg_nor = 2131165644;
  
  public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131165645;
  
  public static final int mbridge_cm_backward = 2131165646;
  
  public static final int mbridge_cm_backward_disabled = 2131165647;
  
  public static final int mbridge_cm_backward_nor = 2131165648;
  
  public static final int mbridge_cm_backward_selected = 2131165649;
  
  public static final int mbridge_cm_end_animation = 2131165650;
  
  public static final int mbridge_cm_exits = 2131165651;
  
  public static final int mbridge_cm_exits_nor = 2131165652;
  
  public static final int mbridge_cm_exits_selected = 2131165653;
  
  public static final int mbridge_cm_forward = 2131165654;
  
  public static final int mbridge_cm_forward_disabled = 2131165655;
  
  public static final int mbridge_cm_forward_nor = 2131165656;
  
  public static final int mbridge_cm_forward_selected = 2131165657;
  
  public static final int mbridge_cm_head = 2131165658;
  
  public static final int mbridge_cm_highlight = 2131165659;
  
  public static final int mbridge_cm_progress = 2131165660;
  
  public static final int mbridge_cm_progress_drawable = 2131165661;
  
  public static final int mbridge_cm_progress_icon = 2131165662;
  
  public static final int mbridge_cm_refresh = 2131165663;
  
  public static final int mbridge_cm_refresh_nor = 2131165664;
  
  public static final int mbridge_cm_refresh_selected = 2131165665;
  
  public static final int mbridge_cm_tail = 2131165666;
  
  /**
   * Values continue one apart through this run. For example mbridge_cm_tail is 2131165666, and
   * this field is 2131165667.
   */
  public static final int mbridge_download_notice_content_icon_download = 2131165667;
  
  public static final int mbridge_download_progress_drawable = 2131165668;
  
  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131165669;
  
  public static final int mbridge_reward_close = 2131165670;
  
  public static final int mbridge_reward_close_ec = 2131165671;
  
  public static final int mbridge_reward_end_close_shape_oval = 2131165672;
  
  public static final int mbridge_reward_end_land_shape = 2131165673;
  
  public static final int mbridge_reward_end_pager_logo = 2131165674;
  
  public static final int mbridge_reward_end_shape_oval = 2131165675;
  
  public static final int mbridge_reward_flag_cn = 2131165676;
  
  public static final int mbridge_reward_flag_en = 2131165677;
  
  public static final int mbridge_reward_notice = 2131165678;
  
  public static final int mbridge_reward_shape_end_pager = 2131165679;
  
  public static final int mbridge_reward_shape_progress = 2131165680;
  
  public static final int mbridge_reward_sound_close = 2131165681;
  
  public static final int mbridge_reward_sound_open = 2131165682;
  
  public static final int mbridge_reward_user = 2131165683;
  
  public static final int mbridge_reward_vast_end_close = 2131165684;
  
  public static final int mbridge_reward_vast_end_ok = 2131165685;
  
  /**
   * From here the block ends at mbridge_video_common_half_star with 2131165689. The numbers
   * 2131165690 to 2131165704 are not used by any field before M at 2131165705.
   */
  public static final int mbridge_splash_close_bg = 2131165686;
  
  public static final int mbridge_video_common_full_star = 2131165687;
  
  public static final int mbridge_video_common_full_while_star = 2131165688;
  
  public static final int mbridge_video_common_half_star = 2131165689;
  
  /**
   * The lowercase letters resume here because the long names sort between m2 and n. n itself
   * continues the 2131165270-based run at 2131165291, the value right after m at 2131165290.
   */
  public static final int n = 2131165291;
  
  public static final int n0 = 2131165732;
  
  public static final int n1 = 2131165784;
  
  public static final int n2 = 2131165836;
  
  public static final int o = 2131165292;
  
  public static final int o0 = 2131165733;
  
  public static final int o1 = 2131165785;
  
  public static final int o2 = 2131165837;
  
  public static final int p = 2131165293;
  
  public static final int p0 = 2131165734;
  
  public static final int p1 = 2131165786;
  
  public static final int p2 = 2131165838;
  
  public static final int q = 2131165294;
  
  public static final int q0 = 2131165735;
  
  public static final int q1 = 2131165787;
  
  public static final int q2 = 2131165839;
  
  public static final int r = 2131165295;
  
  public static final int r0 = 2131165736;
  
  public static final int r1 = 2131165788;
  
  public static final int r2 = 2131165840;
  
  public static final int s = 2131165296;
  
  public static final int s0 = 2131165737;
  
  public static final int s1 = 2131165789;
  
  public static final int s2 = 2131165841;
  
  public static final int t = 2131165297;
  
  public static final int t0 = 2131165738;
  
  public static final int t1 = 2131165790;
  
  public static final int t2 = 2131165842;
  
  public static final int u = 2131165298;
  
  public static final int u0 = 2131165739;
  
  public static final int u1 = 2131165791;
  
  public static final int u2 = 2131165843;
  
  public static final int v = 2131165299;
  
  public static final int v0 = 2131165740;
  
  public static final int v1 = 2131165792;
  
  public static final int v2 = 2131165844;
  
  public static final int w = 2131165300;
  
  public static final int w0 = 2131165741;
  
  public static final int w1 = 2131165793;
  
  public static final int w2 = 2131165845;
  
  public static final int x = 2131165301;
  
  public static final int x0 = 2131165742;
  
  public static final int x1 = 2131165794;
  
  public static final int x2 = 2131165846;
  
  public static final int y = 2131165302;
  
  public static final int y0 = 2131165743;
  
  public static final int y1 = 2131165795;
  
  /**
   * The suffix 2 lowercase run ends with z2 at 2131165848. A2 follows at 2131165849, so the
   * lowercase and uppercase suffix 2 names form one unbroken stretch.
   */
  public static final int y2 = 2131165847;
  
  public static final int z = 2131165303;
  
  public static final int z0 = 2131165744;
  
  public static final int z1 = 2131165796;
  
  public static final int z2 = 2131165848;
  
  /**
   * The private constructor stops code outside this class from calling new on it. Together with
   * the final modifier, it keeps the class a pure holder of constants.
   */
  private R$drawable() {}
}
