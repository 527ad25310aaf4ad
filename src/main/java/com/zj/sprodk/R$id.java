/*
 * Groups int identifiers as static final fields of a final class that has no state, no methods and
 * a private constructor, so other code reads them only as R$id.<name>. Each field is set by a
 * constant expression, which makes it a Java constant variable: the compiler copies the value into
 * every class that reads it, so a changed value here reaches those classes only when they are
 * recompiled too. No two fields share a value. The idLower and idUpper names each fall into one
 * block per suffix, and the mbridge names fill one further block.
 */
package com.zj.sprodk;

public final class R$id {
  /**
   * The names without a digit suffix take scattered values that climb with the name but skip many
   * numbers, e.g. idLowerA is 0x7F08003B and idLowerB is 0x7F080046, a step of 11. The suffixed
   * names use separate dense blocks further up.
   */
  public static final int idLowerA = 0x7F08003B;

  /**
   * Suffix 0 forms one unbroken run of 52 values, from 0x7F0803D3 here through 0x7F080406 at
   * idUpperZ0. Each step to the next name adds exactly one, so a value added inside the run would
   * equal an existing neighbour.
   */
  public static final int idLowerA0 = 0x7F0803D3;

  /**
   * Suffix 1 starts at 0x7F080407, one above idUpperZ0, and runs unbroken through 0x7F08043A at
   * idUpperZ1. That is another 52 values, so the suffix-0 and suffix-1 blocks meet end to end.
   */
  public static final int idLowerA1 = 0x7F080407;

  /**
   * Suffix 2 continues the same way, from 0x7F08043B here to 0x7F08046E at idUpperZ2, again 52
   * consecutive values.
   */
  public static final int idLowerA2 = 0x7F08043B;

  /**
   * Suffix 3 starts at 0x7F08046F, right after idUpperZ2, and is consecutive only up to idUpperM3
   * (0x7F080495). Later names skip values: idUpperN3 is 0x7F08049A and idUpperP3 is 0x7F08049F. So
   * 0x7F080496 to 0x7F080499 and 0x7F08049C to 0x7F08049E are not held by any field here.
   */
  public static final int idLowerA3 = 0x7F08046F;

  /**
   * Suffix 4 starts at 0x7F0804AA, one above idUpperZ3 (0x7F0804A9). It ends at idUpperR4
   * (0x7F0804D5) because the idUpper names from S to Z have no suffix-4 field. That makes this
   * block 44 values long rather than 52.
   */
  public static final int idLowerA4 = 0x7F0804AA;

  public static final int idLowerB = 0x7F080046;

  public static final int idLowerB0 = 0x7F0803D4;

  public static final int idLowerB1 = 0x7F080408;

  public static final int idLowerB2 = 0x7F08043C;

  public static final int idLowerB3 = 0x7F080470;

  public static final int idLowerB4 = 0x7F0804AB;

  public static final int idLowerC = 0x7F08004A;

  public static final int idLowerC0 = 0x7F0803D5;

  public static final int idLowerC1 = 0x7F080409;

  public static final int idLowerC2 = 0x7F08043D;

  public static final int idLowerC3 = 0x7F080471;

  public static final int idLowerC4 = 0x7F0804AC;

  public static final int idLowerD = 0x7F080055;

  public static final int idLowerD0 = 0x7F0803D6;

  public static final int idLowerD1 = 0x7F08040A;

  public static final int idLowerD2 = 0x7F08043E;

  public static final int idLowerD3 = 0x7F080472;

  public static final int idLowerD4 = 0x7F0804AD;

  public static final int idLowerE = 0x7F080058;

  public static final int idLowerE0 = 0x7F0803D7;

  public static final int idLowerE1 = 0x7F08040B;

  public static final int idLowerE2 = 0x7F08043F;

  public static final int idLowerE3 = 0x7F080473;

  public static final int idLowerE4 = 0x7F0804AE;

  public static final int idLowerF = 0x7F080059;

  public static final int idLowerF0 = 0x7F0803D8;

  public static final int idLowerF1 = 0x7F08040C;

  public static final int idLowerF2 = 0x7F080440;

  public static final int idLowerF3 = 0x7F080474;

  public static final int idLowerF4 = 0x7F0804AF;

  public static final int idLowerG = 0x7F08005A;

  public static final int idLowerG0 = 0x7F0803D9;

  public static final int idLowerG1 = 0x7F08040D;

  public static final int idLowerG2 = 0x7F080441;

  public static final int idLowerG3 = 0x7F080475;

  public static final int idLowerG4 = 0x7F0804B0;

  public static final int idLowerH = 0x7F08005B;

  public static final int idLowerH0 = 0x7F0803DA;

  public static final int idLowerH1 = 0x7F08040E;

  public static final int idLowerH2 = 0x7F080442;

  public static final int idLowerH3 = 0x7F080476;

  public static final int idLowerH4 = 0x7F0804B1;

  public static final int idLowerI = 0x7F08005E;

  public static final int idLowerI0 = 0x7F0803DB;

  public static final int idLowerI1 = 0x7F08040F;

  public static final int idLowerI2 = 0x7F080443;

  public static final int idLowerI3 = 0x7F080477;

  public static final int idLowerI4 = 0x7F0804B2;

  public static final int idLowerJ = 0x7F08007F;

  public static final int idLowerJ0 = 0x7F0803DC;

  public static final int idLowerJ1 = 0x7F080410;

  public static final int idLowerJ2 = 0x7F080444;

  public static final int idLowerJ3 = 0x7F080478;

  public static final int idLowerJ4 = 0x7F0804B3;

  public static final int idLowerK = 0x7F080080;

  public static final int idLowerK0 = 0x7F0803DD;

  public static final int idLowerK1 = 0x7F080411;

  public static final int idLowerK2 = 0x7F080445;

  public static final int idLowerK3 = 0x7F080479;

  public static final int idLowerK4 = 0x7F0804B4;

  public static final int idLowerL = 0x7F080081;

  public static final int idLowerL0 = 0x7F0803DE;

  public static final int idLowerL1 = 0x7F080412;

  public static final int idLowerL2 = 0x7F080446;

  public static final int idLowerL3 = 0x7F08047A;

  public static final int idLowerL4 = 0x7F0804B5;

  /**
   * The unsuffixed values jump here from 0x7F080081 (idLowerL) to 0x7F080314. Values in the gap
   * are free of idLower and idUpper names but are not claimed to be unused elsewhere.
   */
  public static final int idLowerM = 0x7F080314;

  public static final int idLowerM0 = 0x7F0803DF;

  public static final int idLowerM1 = 0x7F080413;

  public static final int idLowerM2 = 0x7F080447;

  public static final int idLowerM3 = 0x7F08047B;

  public static final int idLowerM4 = 0x7F0804B6;

  /**
   * idLowerN is 0x7F080315, and idLowerO and idLowerP follow at 0x7F080318 and 0x7F08031B. These
   * sit just below the mbridge block, which begins at 0x7F08031D.
   */
  public static final int idLowerN = 0x7F080315;

  public static final int idLowerN0 = 0x7F0803E0;

  public static final int idLowerN1 = 0x7F080414;

  public static final int idLowerN2 = 0x7F080448;

  public static final int idLowerN3 = 0x7F08047C;

  public static final int idLowerN4 = 0x7F0804B7;

  public static final int idLowerO = 0x7F080318;

  public static final int idLowerO0 = 0x7F0803E1;

  public static final int idLowerO1 = 0x7F080415;

  public static final int idLowerO2 = 0x7F080449;

  public static final int idLowerO3 = 0x7F08047D;

  public static final int idLowerO4 = 0x7F0804B8;

  public static final int idLowerP = 0x7F08031B;

  public static final int idLowerP0 = 0x7F0803E2;

  public static final int idLowerP1 = 0x7F080416;

  public static final int idLowerP2 = 0x7F08044A;

  public static final int idLowerP3 = 0x7F08047E;

  public static final int idLowerP4 = 0x7F0804B9;

  /**
   * idLowerQ (0x7F080360) lies above the last mbridge value (0x7F08035D). So the unsuffixed names
   * straddle the mbridge block numerically without sharing any value with it.
   */
  public static final int idLowerQ = 0x7F080360;

  public static final int idLowerQ0 = 0x7F0803E3;

  public static final int idLowerQ1 = 0x7F080417;

  public static final int idLowerQ2 = 0x7F08044B;

  public static final int idLowerQ3 = 0x7F08047F;

  public static final int idLowerQ4 = 0x7F0804BA;

  public static final int idLowerR = 0x7F080367;

  public static final int idLowerR0 = 0x7F0803E4;

  public static final int idLowerR1 = 0x7F080418;

  public static final int idLowerR2 = 0x7F08044C;

  public static final int idLowerR3 = 0x7F080480;

  public static final int idLowerR4 = 0x7F0804BB;

  public static final int idLowerS = 0x7F08036A;

  public static final int idLowerS0 = 0x7F0803E5;

  public static final int idLowerS1 = 0x7F080419;

  public static final int idLowerS2 = 0x7F08044D;

  public static final int idLowerS3 = 0x7F080481;

  public static final int idLowerS4 = 0x7F0804BC;

  /**
   * idLowerT to idLowerY take the consecutive values 0x7F080371 to 0x7F080376, but idLowerZ skips
   * ahead to 0x7F08037A.
   */
  public static final int idLowerT = 0x7F080371;

  public static final int idLowerT0 = 0x7F0803E6;

  public static final int idLowerT1 = 0x7F08041A;

  public static final int idLowerT2 = 0x7F08044E;

  public static final int idLowerT3 = 0x7F080482;

  public static final int idLowerT4 = 0x7F0804BD;

  public static final int idLowerU = 0x7F080372;

  public static final int idLowerU0 = 0x7F0803E7;

  public static final int idLowerU1 = 0x7F08041B;

  public static final int idLowerU2 = 0x7F08044F;

  public static final int idLowerU3 = 0x7F080483;

  public static final int idLowerU4 = 0x7F0804BE;

  public static final int idLowerV = 0x7F080373;

  public static final int idLowerV0 = 0x7F0803E8;

  public static final int idLowerV1 = 0x7F08041C;

  public static final int idLowerV2 = 0x7F080450;

  public static final int idLowerV3 = 0x7F080484;

  public static final int idLowerV4 = 0x7F0804BF;

  public static final int idLowerW = 0x7F080374;

  public static final int idLowerW0 = 0x7F0803E9;

  public static final int idLowerW1 = 0x7F08041D;

  public static final int idLowerW2 = 0x7F080451;

  public static final int idLowerW3 = 0x7F080485;

  public static final int idLowerW4 = 0x7F0804C0;

  public static final int idLowerX = 0x7F080375;

  public static final int idLowerX0 = 0x7F0803EA;

  public static final int idLowerX1 = 0x7F08041E;

  public static final int idLowerX2 = 0x7F080452;

  public static final int idLowerX3 = 0x7F080486;

  public static final int idLowerX4 = 0x7F0804C1;

  public static final int idLowerY = 0x7F080376;

  public static final int idLowerY0 = 0x7F0803EB;

  public static final int idLowerY1 = 0x7F08041F;

  public static final int idLowerY2 = 0x7F080453;

  public static final int idLowerY3 = 0x7F080487;

  public static final int idLowerY4 = 0x7F0804C2;

  /**
   * idLowerZ is the highest unsuffixed idLower value. The unsuffixed idUpper names continue above
   * it.
   */
  public static final int idLowerZ = 0x7F08037A;

  public static final int idLowerZ0 = 0x7F0803EC;

  public static final int idLowerZ1 = 0x7F080420;

  public static final int idLowerZ2 = 0x7F080454;

  public static final int idLowerZ3 = 0x7F080488;

  public static final int idLowerZ4 = 0x7F0804C3;

  /**
   * Unsuffixed idUpper values start at 0x7F08037F, above idLowerZ, and climb to 0x7F0803D2 at
   * idUpperZ. That is one below idLowerA0, so the suffix-0 block follows them with no gap.
   */
  public static final int idUpperA = 0x7F08037F;

  public static final int idUpperA0 = 0x7F0803ED;

  public static final int idUpperA1 = 0x7F080421;

  public static final int idUpperA2 = 0x7F080455;

  public static final int idUpperA3 = 0x7F080489;

  public static final int idUpperA4 = 0x7F0804C4;

  public static final int idUpperB = 0x7F080380;

  public static final int idUpperB0 = 0x7F0803EE;

  public static final int idUpperB1 = 0x7F080422;

  public static final int idUpperB2 = 0x7F080456;

  public static final int idUpperB3 = 0x7F08048A;

  public static final int idUpperB4 = 0x7F0804C5;

  /**
   * After idUpperB (0x7F080380) the unsuffixed values jump to 0x7F0803A8. They then step by
   * varying amounts, 9, 6, 4 and 4, up to idUpperG.
   */
  public static final int idUpperC = 0x7F0803A8;

  public static final int idUpperC0 = 0x7F0803EF;

  public static final int idUpperC1 = 0x7F080423;

  public static final int idUpperC2 = 0x7F080457;

  public static final int idUpperC3 = 0x7F08048B;

  public static final int idUpperC4 = 0x7F0804C6;

  public static final int idUpperD = 0x7F0803B1;

  public static final int idUpperD0 = 0x7F0803F0;

  public static final int idUpperD1 = 0x7F080424;

  public static final int idUpperD2 = 0x7F080458;

  public static final int idUpperD3 = 0x7F08048C;

  public static final int idUpperD4 = 0x7F0804C7;

  public static final int idUpperE = 0x7F0803B7;

  public static final int idUpperE0 = 0x7F0803F1;

  public static final int idUpperE1 = 0x7F080425;

  public static final int idUpperE2 = 0x7F080459;

  public static final int idUpperE3 = 0x7F08048D;

  public static final int idUpperE4 = 0x7F0804C8;

  public static final int idUpperF = 0x7F0803BB;

  public static final int idUpperF0 = 0x7F0803F2;

  public static final int idUpperF1 = 0x7F080426;

  public static final int idUpperF2 = 0x7F08045A;

  public static final int idUpperF3 = 0x7F08048E;

  public static final int idUpperF4 = 0x7F0804C9;

  public static final int idUpperG = 0x7F0803BF;

  public static final int idUpperG0 = 0x7F0803F3;

  public static final int idUpperG1 = 0x7F080427;

  public static final int idUpperG2 = 0x7F08045B;

  public static final int idUpperG3 = 0x7F08048F;

  public static final int idUpperG4 = 0x7F0804CA;

  /**
   * From idUpperH (0x7F0803C0) to idUpperZ (0x7F0803D2) the unsuffixed values rise by exactly one
   * per name, 19 values in a row.
   */
  public static final int idUpperH = 0x7F0803C0;

  public static final int idUpperH0 = 0x7F0803F4;

  public static final int idUpperH1 = 0x7F080428;

  public static final int idUpperH2 = 0x7F08045C;

  public static final int idUpperH3 = 0x7F080490;

  public static final int idUpperH4 = 0x7F0804CB;

  public static final int idUpperI = 0x7F0803C1;

  public static final int idUpperI0 = 0x7F0803F5;

  public static final int idUpperI1 = 0x7F080429;

  public static final int idUpperI2 = 0x7F08045D;

  public static final int idUpperI3 = 0x7F080491;

  public static final int idUpperI4 = 0x7F0804CC;

  public static final int idUpperJ = 0x7F0803C2;

  public static final int idUpperJ0 = 0x7F0803F6;

  public static final int idUpperJ1 = 0x7F08042A;

  public static final int idUpperJ2 = 0x7F08045E;

  public static final int idUpperJ3 = 0x7F080492;

  public static final int idUpperJ4 = 0x7F0804CD;

  public static final int idUpperK = 0x7F0803C3;

  public static final int idUpperK0 = 0x7F0803F7;

  public static final int idUpperK1 = 0x7F08042B;

  public static final int idUpperK2 = 0x7F08045F;

  public static final int idUpperK3 = 0x7F080493;

  public static final int idUpperK4 = 0x7F0804CE;

  public static final int idUpperL = 0x7F0803C4;

  public static final int idUpperL0 = 0x7F0803F8;

  public static final int idUpperL1 = 0x7F08042C;

  public static final int idUpperL2 = 0x7F080460;

  public static final int idUpperL3 = 0x7F080494;

  public static final int idUpperL4 = 0x7F0804CF;

  public static final int idUpperM = 0x7F0803C5;

  public static final int idUpperM0 = 0x7F0803F9;

  public static final int idUpperM1 = 0x7F08042D;

  public static final int idUpperM2 = 0x7F080461;

  public static final int idUpperM3 = 0x7F080495;

  public static final int idUpperM4 = 0x7F0804D0;

  public static final int idUpperN = 0x7F0803C6;

  public static final int idUpperN0 = 0x7F0803FA;

  public static final int idUpperN1 = 0x7F08042E;

  public static final int idUpperN2 = 0x7F080462;

  /**
   * idUpperN3 (0x7F08049A) breaks the run of the suffix-3 block, leaving four values between
   * idUpperM3 and it.
   */
  public static final int idUpperN3 = 0x7F08049A;

  public static final int idUpperN4 = 0x7F0804D1;

  public static final int idUpperO = 0x7F0803C7;

  public static final int idUpperO0 = 0x7F0803FB;

  public static final int idUpperO1 = 0x7F08042F;

  public static final int idUpperO2 = 0x7F080463;

  public static final int idUpperO3 = 0x7F08049B;

  public static final int idUpperO4 = 0x7F0804D2;

  public static final int idUpperP = 0x7F0803C8;

  public static final int idUpperP0 = 0x7F0803FC;

  public static final int idUpperP1 = 0x7F080430;

  public static final int idUpperP2 = 0x7F080464;

  /**
   * idUpperP3 (0x7F08049F) leaves three values after idUpperO3. From here to idUpperZ3 the
   * suffix-3 values are again consecutive.
   */
  public static final int idUpperP3 = 0x7F08049F;

  public static final int idUpperP4 = 0x7F0804D3;

  public static final int idUpperQ = 0x7F0803C9;

  public static final int idUpperQ0 = 0x7F0803FD;

  public static final int idUpperQ1 = 0x7F080431;

  public static final int idUpperQ2 = 0x7F080465;

  public static final int idUpperQ3 = 0x7F0804A0;

  public static final int idUpperQ4 = 0x7F0804D4;

  public static final int idUpperR = 0x7F0803CA;

  public static final int idUpperR0 = 0x7F0803FE;

  public static final int idUpperR1 = 0x7F080432;

  public static final int idUpperR2 = 0x7F080466;

  public static final int idUpperR3 = 0x7F0804A1;

  public static final int idUpperR4 = 0x7F0804D5;

  public static final int idUpperS = 0x7F0803CB;

  public static final int idUpperS0 = 0x7F0803FF;

  public static final int idUpperS1 = 0x7F080433;

  public static final int idUpperS2 = 0x7F080467;

  /**
   * From idUpperS on, each letter stops at suffix 3 with no suffix-4 field. A reference to a name
   * such as idUpperS4 would not compile against this class.
   */
  public static final int idUpperS3 = 0x7F0804A2;

  public static final int idUpperT = 0x7F0803CC;

  public static final int idUpperT0 = 0x7F080400;

  public static final int idUpperT1 = 0x7F080434;

  public static final int idUpperT2 = 0x7F080468;

  public static final int idUpperT3 = 0x7F0804A3;

  public static final int idUpperU = 0x7F0803CD;

  public static final int idUpperU0 = 0x7F080401;

  public static final int idUpperU1 = 0x7F080435;

  public static final int idUpperU2 = 0x7F080469;

  public static final int idUpperU3 = 0x7F0804A4;

  public static final int idUpperV = 0x7F0803CE;

  public static final int idUpperV0 = 0x7F080402;

  public static final int idUpperV1 = 0x7F080436;

  public static final int idUpperV2 = 0x7F08046A;

  public static final int idUpperV3 = 0x7F0804A5;

  public static final int idUpperW = 0x7F0803CF;

  public static final int idUpperW0 = 0x7F080403;

  public static final int idUpperW1 = 0x7F080437;

  public static final int idUpperW2 = 0x7F08046B;

  public static final int idUpperW3 = 0x7F0804A6;

  public static final int idUpperX = 0x7F0803D0;

  public static final int idUpperX0 = 0x7F080404;

  public static final int idUpperX1 = 0x7F080438;

  public static final int idUpperX2 = 0x7F08046C;

  public static final int idUpperX3 = 0x7F0804A7;

  public static final int idUpperY = 0x7F0803D1;

  public static final int idUpperY0 = 0x7F080405;

  public static final int idUpperY1 = 0x7F080439;

  public static final int idUpperY2 = 0x7F08046D;

  public static final int idUpperY3 = 0x7F0804A8;

  /**
   * idUpperZ stops at suffix 3 like the other idUpper names from S onward.
   */
  public static final int idUpperZ = 0x7F0803D2;

  public static final int idUpperZ0 = 0x7F080406;

  public static final int idUpperZ1 = 0x7F08043A;

  public static final int idUpperZ2 = 0x7F08046E;

  public static final int idUpperZ3 = 0x7F0804A9;

  /**
   * The mbridge fields fill one unbroken block of 65 values, from 0x7F08031D here to 0x7F08035D at
   * mbridge_windwv_content_rl. Within the block the values climb with the names in alphabetical
   * order. A field inserted in name order would therefore need every later value shifted to keep
   * both orders and avoid a duplicate.
   */
  public static final int mbridge_bt_container = 0x7F08031D;

  public static final int mbridge_bt_container_root = 0x7F08031E;

  public static final int mbridge_center_view = 0x7F08031F;

  public static final int mbridge_cta_layout = 0x7F080320;

  public static final int mbridge_download_notify_continue = 0x7F080321;

  public static final int mbridge_download_notify_download_icon = 0x7F080322;

  public static final int mbridge_download_notify_parent_view = 0x7F080323;

  public static final int mbridge_download_notify_pause = 0x7F080324;

  public static final int mbridge_download_notify_progress = 0x7F080325;

  public static final int mbridge_download_notify_progress_progess = 0x7F080326;

  public static final int mbridge_download_notify_progress_status = 0x7F080327;

  public static final int mbridge_download_notify_target_icon = 0x7F080328;

  public static final int mbridge_download_notify_target_name = 0x7F080329;

  public static final int mbridge_iv_adbanner = 0x7F08032A;

  public static final int mbridge_iv_adbanner_bg = 0x7F08032B;

  public static final int mbridge_iv_appicon = 0x7F08032C;

  public static final int mbridge_iv_close = 0x7F08032D;

  public static final int mbridge_iv_flag = 0x7F08032E;

  public static final int mbridge_iv_icon = 0x7F08032F;

  public static final int mbridge_iv_iconbg = 0x7F080330;

  public static final int mbridge_iv_link = 0x7F080331;

  public static final int mbridge_iv_logo = 0x7F080332;

  public static final int mbridge_iv_vastclose = 0x7F080333;

  public static final int mbridge_iv_vastok = 0x7F080334;

  /**
   * Names here keep their mixed case, as in mbridge_jscommon_checkBox. Code must use the exact
   * spelling because Java identifiers are case-sensitive.
   */
  public static final int mbridge_jscommon_checkBox = 0x7F080335;

  public static final int mbridge_jscommon_okbutton = 0x7F080336;

  public static final int mbridge_jscommon_webcontent = 0x7F080337;

  public static final int mbridge_native_ec_controller = 0x7F080338;

  public static final int mbridge_native_ec_layout = 0x7F080339;

  public static final int mbridge_playercommon_ll_loading = 0x7F08033A;

  public static final int mbridge_playercommon_ll_sur_container = 0x7F08033B;

  public static final int mbridge_playercommon_rl_root = 0x7F08033C;

  public static final int mbridge_rl_content = 0x7F08033D;

  public static final int mbridge_rl_playing_close = 0x7F08033E;

  public static final int mbridge_same_download_mbprogress_progress = 0x7F08033F;

  public static final int mbridge_same_download_mbprogress_status_desc = 0x7F080340;

  public static final int mbridge_same_download_mbprogress_status_icon = 0x7F080341;

  public static final int mbridge_same_download_mbprogress_status_layout = 0x7F080342;

  public static final int mbridge_sound_switch = 0x7F080343;

  public static final int mbridge_sv_starlevel = 0x7F080344;

  public static final int mbridge_temp_container = 0x7F080345;

  public static final int mbridge_title_layout = 0x7F080346;

  public static final int mbridge_top_control = 0x7F080347;

  public static final int mbridge_tv_appdesc = 0x7F080348;

  public static final int mbridge_tv_apptitle = 0x7F080349;

  public static final int mbridge_tv_count = 0x7F08034A;

  public static final int mbridge_tv_cta = 0x7F08034B;

  public static final int mbridge_tv_desc = 0x7F08034C;

  public static final int mbridge_tv_install = 0x7F08034D;

  public static final int mbridge_tv_number = 0x7F08034E;

  public static final int mbridge_tv_number_layout = 0x7F08034F;

  public static final int mbridge_tv_vasttag = 0x7F080350;

  public static final int mbridge_tv_vasttitle = 0x7F080351;

  /**
   * mbridge_vfpv sorts before the mbridge_video names, since "vf" comes before "vi", and its value
   * is one lower than the first of them.
   */
  public static final int mbridge_vfpv = 0x7F080352;

  public static final int mbridge_video_common_alertview_cancel_button = 0x7F080353;

  public static final int mbridge_video_common_alertview_confirm_button = 0x7F080354;

  public static final int mbridge_video_common_alertview_contentview = 0x7F080355;

  public static final int mbridge_video_common_alertview_titleview = 0x7F080356;

  public static final int mbridge_video_templete_container = 0x7F080357;

  public static final int mbridge_video_templete_progressbar = 0x7F080358;

  public static final int mbridge_video_templete_videoview = 0x7F080359;

  public static final int mbridge_video_templete_webview_parent = 0x7F08035A;

  public static final int mbridge_viewgroup_ctaroot = 0x7F08035B;

  public static final int mbridge_windwv_close = 0x7F08035C;

  /**
   * mbridge_windwv_content_rl holds the top value of the mbridge block. idLowerQ, at 0x7F080360,
   * is the next value above it in this class.
   */
  public static final int mbridge_windwv_content_rl = 0x7F08035D;

  /**
   * The private constructor is the only constructor, so code outside this class cannot create an
   * instance. Together with final, the class can serve only as a holder for its static fields.
   */
  private R$id() {}
}
