package unnamed;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into any class that uses it, so after editing a value here, every class that
 * reads it must be recompiled too, or it keeps the old number. Being constants, they can also
 * serve as switch case labels. The annotation only turns off unused-field warnings and has no
 * effect at run time.
 */
@SuppressWarnings("unused")
public final class ResourceIds {
    /**
     * Value order is not declaration order. Ascending by value, the sequence runs:
     * resLowerA..resLowerZ, then resUpperA..resUpperZ, then resLowerA0..resLowerZ0, then
     * resUpperA0..resUpperZ0, and so on through suffix 6, ending with resLowerA7..resLowerW7. Code
     * that compares or sorts these ids has to follow that sequence, not the alphabetical order of
     * the names.
     */
    public static final int resUpperA = 2131956073;
    public static final int resUpperA0 = 2131962242;
    public static final int resUpperA1 = 2131962350;
    public static final int resUpperA2 = 2131962457;
    public static final int resUpperA3 = 2131962546;
    public static final int resUpperA4 = 2131962641;
    public static final int resUpperA5 = 2131968707;
    public static final int resUpperA6 = 2131969776;
    /**
     * Neighbouring names are not a fixed step apart. resUpperA to resUpperB is +1 (2131956073 to
     * 2131956074), but resUpperB to resUpperC is +49 (to 2131956123). No constant can be derived
     * from another by adding an offset; each has to be named directly.
     */
    public static final int resUpperB = 2131956074;
    public static final int resUpperB0 = 2131962243;
    public static final int resUpperB1 = 2131962351;
    public static final int resUpperB2 = 2131962458;
    public static final int resUpperB3 = 2131962547;
    public static final int resUpperB4 = 2131962644;
    public static final int resUpperB5 = 2131969206;
    public static final int resUpperB6 = 2131969796;
    /**
     * Within one letter, the numbered fields always rise with the suffix. For example, resUpperC <
     * resUpperC0 < ... < resUpperC6. The unsuffixed field is always the smallest of its letter.
     */
    public static final int resUpperC = 2131956123;
    public static final int resUpperC0 = 2131962249;
    public static final int resUpperC1 = 2131962352;
    public static final int resUpperC2 = 2131962461;
    public static final int resUpperC3 = 2131962548;
    public static final int resUpperC4 = 2131962645;
    public static final int resUpperC5 = 2131969219;
    public static final int resUpperC6 = 2131969815;
    public static final int resUpperD = 2131956127;
    public static final int resUpperD0 = 2131962250;
    public static final int resUpperD1 = 2131962355;
    public static final int resUpperD2 = 2131962463;
    public static final int resUpperD3 = 2131962549;
    public static final int resUpperD4 = 2131962646;
    public static final int resUpperD5 = 2131969230;
    public static final int resUpperD6 = 2131970047;
    public static final int resUpperE = 2131956142;
    public static final int resUpperE0 = 2131962252;
    public static final int resUpperE1 = 2131962359;
    public static final int resUpperE2 = 2131962464;
    public static final int resUpperE3 = 2131962550;
    public static final int resUpperE4 = 2131962649;
    public static final int resUpperE5 = 2131969231;
    public static final int resUpperE6 = 2131970145;
    public static final int resUpperF = 2131956167;
    public static final int resUpperF0 = 2131962253;
    public static final int resUpperF1 = 2131962360;
    public static final int resUpperF2 = 2131962466;
    public static final int resUpperF3 = 2131962551;
    public static final int resUpperF4 = 2131962651;
    public static final int resUpperF5 = 2131969232;
    public static final int resUpperF6 = 2131970176;
    public static final int resUpperG = 2131956182;
    public static final int resUpperG0 = 2131962265;
    public static final int resUpperG1 = 2131962361;
    public static final int resUpperG2 = 2131962467;
    public static final int resUpperG3 = 2131962552;
    public static final int resUpperG4 = 2131962653;
    public static final int resUpperG5 = 2131969257;
    public static final int resUpperG6 = 2131970177;
    public static final int resUpperH = 2131956199;
    public static final int resUpperH0 = 2131962266;
    public static final int resUpperH1 = 2131962365;
    public static final int resUpperH2 = 2131962469;
    public static final int resUpperH3 = 2131962553;
    public static final int resUpperH4 = 2131962658;
    public static final int resUpperH5 = 2131969585;
    public static final int resUpperH6 = 2131970183;
    public static final int resUpperI = 2131956596;
    public static final int resUpperI0 = 2131962267;
    public static final int resUpperI1 = 2131962366;
    public static final int resUpperI2 = 2131962470;
    public static final int resUpperI3 = 2131962555;
    public static final int resUpperI4 = 2131962660;
    public static final int resUpperI5 = 2131969599;
    public static final int resUpperI6 = 2131970186;
    public static final int resUpperJ = 2131957945;
    public static final int resUpperJ0 = 2131962268;
    public static final int resUpperJ1 = 2131962367;
    public static final int resUpperJ2 = 2131962472;
    public static final int resUpperJ3 = 2131962556;
    public static final int resUpperJ4 = 2131962661;
    public static final int resUpperJ5 = 2131969613;
    public static final int resUpperJ6 = 2131970187;
    public static final int resUpperK = 2131957971;
    public static final int resUpperK0 = 2131962273;
    public static final int resUpperK1 = 2131962371;
    public static final int resUpperK2 = 2131962473;
    public static final int resUpperK3 = 2131962557;
    public static final int resUpperK4 = 2131962662;
    public static final int resUpperK5 = 2131969615;
    public static final int resUpperK6 = 2131970194;
    public static final int resUpperL = 2131957972;
    public static final int resUpperL0 = 2131962274;
    public static final int resUpperL1 = 2131962372;
    public static final int resUpperL2 = 2131962474;
    public static final int resUpperL3 = 2131962558;
    public static final int resUpperL4 = 2131962713;
    public static final int resUpperL5 = 2131969727;
    public static final int resUpperL6 = 2131970195;
    public static final int resUpperM = 2131957993;
    public static final int resUpperM0 = 2131962275;
    public static final int resUpperM1 = 2131962373;
    public static final int resUpperM2 = 2131962475;
    public static final int resUpperM3 = 2131962561;
    public static final int resUpperM4 = 2131966719;
    public static final int resUpperM5 = 2131969730;
    public static final int resUpperM6 = 2131970386;
    public static final int resUpperN = 2131958093;
    public static final int resUpperN0 = 2131962276;
    public static final int resUpperN1 = 2131962377;
    public static final int resUpperN2 = 2131962476;
    public static final int resUpperN3 = 2131962565;
    public static final int resUpperN4 = 2131967188;
    public static final int resUpperN5 = 2131969731;
    public static final int resUpperN6 = 2131970668;
    public static final int resUpperO = 2131958094;
    public static final int resUpperO0 = 2131962277;
    public static final int resUpperO1 = 2131962378;
    public static final int resUpperO2 = 2131962477;
    public static final int resUpperO3 = 2131962566;
    public static final int resUpperO4 = 2131967189;
    public static final int resUpperO5 = 2131969732;
    public static final int resUpperO6 = 2131970684;
    public static final int resUpperP = 2131958095;
    public static final int resUpperP0 = 2131962278;
    public static final int resUpperP1 = 2131962379;
    public static final int resUpperP2 = 2131962478;
    public static final int resUpperP3 = 2131962571;
    public static final int resUpperP4 = 2131967420;
    public static final int resUpperP5 = 2131969733;
    public static final int resUpperP6 = 2131970688;
    public static final int resUpperQ = 2131958097;
    public static final int resUpperQ0 = 2131962280;
    public static final int resUpperQ1 = 2131962380;
    public static final int resUpperQ2 = 2131962479;
    public static final int resUpperQ3 = 2131962572;
    public static final int resUpperQ4 = 2131967445;
    public static final int resUpperQ5 = 2131969734;
    public static final int resUpperQ6 = 2131970689;
    public static final int resUpperR = 2131958098;
    public static final int resUpperR0 = 2131962285;
    public static final int resUpperR1 = 2131962381;
    public static final int resUpperR2 = 2131962480;
    public static final int resUpperR3 = 2131962574;
    public static final int resUpperR4 = 2131967485;
    public static final int resUpperR5 = 2131969735;
    public static final int resUpperR6 = 2131970693;
    public static final int resUpperS = 2131958099;
    public static final int resUpperS0 = 2131962286;
    public static final int resUpperS1 = 2131962382;
    public static final int resUpperS2 = 2131962481;
    public static final int resUpperS3 = 2131962575;
    public static final int resUpperS4 = 2131967486;
    public static final int resUpperS5 = 2131969736;
    public static final int resUpperS6 = 2131970840;
    public static final int resUpperT = 2131958101;
    public static final int resUpperT0 = 2131962287;
    public static final int resUpperT1 = 2131962383;
    public static final int resUpperT2 = 2131962482;
    public static final int resUpperT3 = 2131962576;
    public static final int resUpperT4 = 2131967690;
    public static final int resUpperT5 = 2131969738;
    public static final int resUpperT6 = 2131970841;
    public static final int resUpperU = 2131958102;
    public static final int resUpperU0 = 2131962288;
    public static final int resUpperU1 = 2131962384;
    public static final int resUpperU2 = 2131962483;
    public static final int resUpperU3 = 2131962577;
    public static final int resUpperU4 = 2131967691;
    public static final int resUpperU5 = 2131969739;
    public static final int resUpperU6 = 2131970842;
    public static final int resUpperV = 2131958125;
    public static final int resUpperV0 = 2131962290;
    public static final int resUpperV1 = 2131962385;
    public static final int resUpperV2 = 2131962484;
    public static final int resUpperV3 = 2131962578;
    public static final int resUpperV4 = 2131967694;
    public static final int resUpperV5 = 2131969740;
    public static final int resUpperV6 = 2131970843;
    public static final int resUpperW = 2131958448;
    public static final int resUpperW0 = 2131962291;
    public static final int resUpperW1 = 2131962386;
    public static final int resUpperW2 = 2131962485;
    public static final int resUpperW3 = 2131962580;
    public static final int resUpperW4 = 2131967713;
    public static final int resUpperW5 = 2131969741;
    public static final int resUpperW6 = 2131970844;
    public static final int resUpperX = 2131959473;
    public static final int resUpperX0 = 2131962292;
    public static final int resUpperX1 = 2131962392;
    public static final int resUpperX2 = 2131962486;
    public static final int resUpperX3 = 2131962583;
    public static final int resUpperX4 = 2131967714;
    public static final int resUpperX5 = 2131969742;
    public static final int resUpperX6 = 2131970845;
    public static final int resUpperY = 2131959474;
    public static final int resUpperY0 = 2131962293;
    public static final int resUpperY1 = 2131962393;
    public static final int resUpperY2 = 2131962487;
    public static final int resUpperY3 = 2131962584;
    public static final int resUpperY4 = 2131967894;
    public static final int resUpperY5 = 2131969743;
    public static final int resUpperY6 = 2131970846;
    /**
     * resUpperZ is the highest uppercase field of its suffix group. The next value up, resLowerA0
     * at 2131959476, is exactly 1 above resUpperZ at 2131959475. So a new id placed between them
     * would collide.
     */
    public static final int resUpperZ = 2131959475;
    public static final int resUpperZ0 = 2131962294;
    public static final int resUpperZ1 = 2131962400;
    public static final int resUpperZ2 = 2131962488;
    public static final int resUpperZ3 = 2131962587;
    public static final int resUpperZ4 = 2131967997;
    /**
     * The same one-step hand-off happens at every group boundary. For example, resUpperZ5 is
     * 2131969744 and resLowerA6 is 2131969745, and resLowerZ6 is 2131969775 while resUpperA6 is
     * 2131969776. A changed value that crosses such a boundary breaks the ascending sequence
     * described above.
     */
    public static final int resUpperZ5 = 2131969744;
    public static final int resUpperZ6 = 2131970847;
    /**
     * This is the smallest value in the class, even though it is declared after all the resUpper
     * fields. The lowest value is 2131951806 and the highest is resLowerW7 at 2131973626, so every
     * constant falls in a band only 21820 wide and all of them are positive.
     */
    public static final int resLowerA = 2131951806;
    public static final int resLowerA0 = 2131959476;
    public static final int resLowerA1 = 2131962295;
    public static final int resLowerA2 = 2131962401;
    public static final int resLowerA3 = 2131962491;
    public static final int resLowerA4 = 2131962588;
    public static final int resLowerA5 = 2131968049;
    public static final int resLowerA6 = 2131969745;
    /**
     * The lowercase letters carry suffixes 0 through 7, one more than the uppercase letters, which
     * stop at 6. Only resLowerA through resLowerW have a 7 field. Code that builds or loops over
     * these names must not assume a 7 exists for every letter.
     */
    public static final int resLowerA7 = 2131970849;
    public static final int resLowerB = 2131952568;
    public static final int resLowerB0 = 2131959477;
    public static final int resLowerB1 = 2131962296;
    public static final int resLowerB2 = 2131962403;
    public static final int resLowerB3 = 2131962492;
    public static final int resLowerB4 = 2131962589;
    public static final int resLowerB5 = 2131968050;
    public static final int resLowerB6 = 2131969746;
    public static final int resLowerB7 = 2131970850;
    public static final int resLowerC = 2131953330;
    public static final int resLowerC0 = 2131959478;
    public static final int resLowerC1 = 2131962297;
    public static final int resLowerC2 = 2131962404;
    public static final int resLowerC3 = 2131962493;
    public static final int resLowerC4 = 2131962594;
    public static final int resLowerC5 = 2131968051;
    public static final int resLowerC6 = 2131969747;
    public static final int resLowerC7 = 2131970851;
    public static final int resLowerD = 2131953331;
    public static final int resLowerD0 = 2131959479;
    public static final int resLowerD1 = 2131962298;
    public static final int resLowerD2 = 2131962407;
    public static final int resLowerD3 = 2131962498;
    public static final int resLowerD4 = 2131962595;
    public static final int resLowerD5 = 2131968056;
    public static final int resLowerD6 = 2131969748;
    public static final int resLowerD7 = 2131970854;
    public static final int resLowerE = 2131954502;
    public static final int resLowerE0 = 2131959480;
    public static final int resLowerE1 = 2131962303;
    public static final int resLowerE2 = 2131962408;
    public static final int resLowerE3 = 2131962499;
    public static final int resLowerE4 = 2131962598;
    public static final int resLowerE5 = 2131968057;
    public static final int resLowerE6 = 2131969749;
    public static final int resLowerE7 = 2131970855;
    public static final int resLowerF = 2131954528;
    public static final int resLowerF0 = 2131959481;
    public static final int resLowerF1 = 2131962320;
    public static final int resLowerF2 = 2131962409;
    public static final int resLowerF3 = 2131962500;
    public static final int resLowerF4 = 2131962603;
    public static final int resLowerF5 = 2131968058;
    public static final int resLowerF6 = 2131969750;
    public static final int resLowerF7 = 2131970866;
    public static final int resLowerG = 2131954529;
    public static final int resLowerG0 = 2131959492;
    public static final int resLowerG1 = 2131962321;
    public static final int resLowerG2 = 2131962412;
    public static final int resLowerG3 = 2131962501;
    public static final int resLowerG4 = 2131962605;
    public static final int resLowerG5 = 2131968059;
    public static final int resLowerG6 = 2131969753;
    public static final int resLowerG7 = 2131970909;
    public static final int resLowerH = 2131954530;
    public static final int resLowerH0 = 2131959493;
    public static final int resLowerH1 = 2131962322;
    public static final int resLowerH2 = 2131962418;
    public static final int resLowerH3 = 2131962506;
    public static final int resLowerH4 = 2131962609;
    public static final int resLowerH5 = 2131968060;
    public static final int resLowerH6 = 2131969754;
    public static final int resLowerH7 = 2131970915;
    public static final int resLowerI = 2131955524;
    public static final int resLowerI0 = 2131959494;
    public static final int resLowerI1 = 2131962324;
    public static final int resLowerI2 = 2131962426;
    public static final int resLowerI3 = 2131962509;
    public static final int resLowerI4 = 2131962610;
    public static final int resLowerI5 = 2131968062;
    public static final int resLowerI6 = 2131969755;
    public static final int resLowerI7 = 2131970922;
    public static final int resLowerJ = 2131955546;
    public static final int resLowerJ0 = 2131959498;
    public static final int resLowerJ1 = 2131962325;
    public static final int resLowerJ2 = 2131962427;
    public static final int resLowerJ3 = 2131962510;
    public static final int resLowerJ4 = 2131962614;
    public static final int resLowerJ5 = 2131968063;
    public static final int resLowerJ6 = 2131969757;
    public static final int resLowerJ7 = 2131970924;
    public static final int resLowerK = 2131955547;
    public static final int resLowerK0 = 2131959676;
    public static final int resLowerK1 = 2131962326;
    public static final int resLowerK2 = 2131962428;
    public static final int resLowerK3 = 2131962514;
    public static final int resLowerK4 = 2131962615;
    public static final int resLowerK5 = 2131968064;
    public static final int resLowerK6 = 2131969758;
    public static final int resLowerK7 = 2131971275;
    public static final int resLowerL = 2131955570;
    public static final int resLowerL0 = 2131959683;
    public static final int resLowerL1 = 2131962327;
    public static final int resLowerL2 = 2131962429;
    public static final int resLowerL3 = 2131962519;
    public static final int resLowerL4 = 2131962616;
    public static final int resLowerL5 = 2131968065;
    public static final int resLowerL6 = 2131969760;
    public static final int resLowerL7 = 2131971276;
    public static final int resLowerM = 2131955584;
    public static final int resLowerM0 = 2131959993;
    public static final int resLowerM1 = 2131962328;
    public static final int resLowerM2 = 2131962432;
    public static final int resLowerM3 = 2131962520;
    public static final int resLowerM4 = 2131962619;
    public static final int resLowerM5 = 2131968066;
    public static final int resLowerM6 = 2131969761;
    public static final int resLowerM7 = 2131971282;
    public static final int resLowerN = 2131955605;
    public static final int resLowerN0 = 2131960108;
    public static final int resLowerN1 = 2131962330;
    public static final int resLowerN2 = 2131962438;
    public static final int resLowerN3 = 2131962521;
    public static final int resLowerN4 = 2131962620;
    public static final int resLowerN5 = 2131968067;
    public static final int resLowerN6 = 2131969762;
    public static final int resLowerN7 = 2131971283;
    public static final int resLowerO = 2131955718;
    public static final int resLowerO0 = 2131960110;
    public static final int resLowerO1 = 2131962331;
    public static final int resLowerO2 = 2131962439;
    public static final int resLowerO3 = 2131962523;
    public static final int resLowerO4 = 2131962623;
    public static final int resLowerO5 = 2131968068;
    public static final int resLowerO6 = 2131969763;
    public static final int resLowerO7 = 2131971284;
    public static final int resLowerP = 2131955731;
    public static final int resLowerP0 = 2131960243;
    public static final int resLowerP1 = 2131962332;
    public static final int resLowerP2 = 2131962441;
    public static final int resLowerP3 = 2131962530;
    public static final int resLowerP4 = 2131962624;
    public static final int resLowerP5 = 2131968069;
    public static final int resLowerP6 = 2131969764;
    public static final int resLowerP7 = 2131971287;
    public static final int resLowerQ = 2131955732;
    public static final int resLowerQ0 = 2131960246;
    public static final int resLowerQ1 = 2131962333;
    public static final int resLowerQ2 = 2131962442;
    public static final int resLowerQ3 = 2131962532;
    public static final int resLowerQ4 = 2131962625;
    public static final int resLowerQ5 = 2131968073;
    public static final int resLowerQ6 = 2131969765;
    public static final int resLowerQ7 = 2131971378;
    public static final int resLowerR = 2131955853;
    public static final int resLowerR0 = 2131960247;
    public static final int resLowerR1 = 2131962337;
    public static final int resLowerR2 = 2131962443;
    public static final int resLowerR3 = 2131962537;
    public static final int resLowerR4 = 2131962626;
    public static final int resLowerR5 = 2131968079;
    public static final int resLowerR6 = 2131969766;
    public static final int resLowerR7 = 2131972038;
    public static final int resLowerS = 2131955861;
    public static final int resLowerS0 = 2131960623;
    public static final int resLowerS1 = 2131962338;
    public static final int resLowerS2 = 2131962444;
    public static final int resLowerS3 = 2131962538;
    public static final int resLowerS4 = 2131962629;
    public static final int resLowerS5 = 2131968162;
    public static final int resLowerS6 = 2131969767;
    public static final int resLowerS7 = 2131972040;
    public static final int resLowerT = 2131955946;
    public static final int resLowerT0 = 2131960686;
    public static final int resLowerT1 = 2131962339;
    public static final int resLowerT2 = 2131962446;
    public static final int resLowerT3 = 2131962539;
    public static final int resLowerT4 = 2131962630;
    public static final int resLowerT5 = 2131968164;
    public static final int resLowerT6 = 2131969769;
    public static final int resLowerT7 = 2131972075;
    public static final int resLowerU = 2131955950;
    public static final int resLowerU0 = 2131960690;
    public static final int resLowerU1 = 2131962340;
    public static final int resLowerU2 = 2131962448;
    public static final int resLowerU3 = 2131962540;
    public static final int resLowerU4 = 2131962631;
    public static final int resLowerU5 = 2131968291;
    public static final int resLowerU6 = 2131969770;
    public static final int resLowerU7 = 2131972176;
    public static final int resLowerV = 2131955953;
    public static final int resLowerV0 = 2131960699;
    public static final int resLowerV1 = 2131962341;
    public static final int resLowerV2 = 2131962450;
    public static final int resLowerV3 = 2131962541;
    public static final int resLowerV4 = 2131962633;
    public static final int resLowerV5 = 2131968295;
    public static final int resLowerV6 = 2131969771;
    public static final int resLowerV7 = 2131973145;
    public static final int resLowerW = 2131955969;
    public static final int resLowerW0 = 2131961423;
    public static final int resLowerW1 = 2131962342;
    public static final int resLowerW2 = 2131962452;
    public static final int resLowerW3 = 2131962542;
    public static final int resLowerW4 = 2131962634;
    public static final int resLowerW5 = 2131968297;
    public static final int resLowerW6 = 2131969772;
    /**
     * This is the largest value in the class. It leaves 2147483647 - 2131973626 = 15510021 of
     * headroom below Integer.MAX_VALUE. Adding any offset beyond that to one of these ids wraps
     * around to a negative int, so sums or offsets over them should be done in long.
     */
    public static final int resLowerW7 = 2131973626;
    /**
     * resLowerX, resLowerY and resLowerZ stop at suffix 6; there is no resLowerX7, resLowerY7 or
     * resLowerZ7. Counting the fields, there are 26 uppercase letters × 8 fields = 208, plus 23 ×
     * 9 + 3 × 8 = 231 lowercase, for 439 in total.
     */
    public static final int resLowerX = 2131955984;
    public static final int resLowerX0 = 2131961460;
    public static final int resLowerX1 = 2131962344;
    public static final int resLowerX2 = 2131962454;
    public static final int resLowerX3 = 2131962543;
    public static final int resLowerX4 = 2131962635;
    public static final int resLowerX5 = 2131968303;
    public static final int resLowerX6 = 2131969773;
    public static final int resLowerY = 2131955993;
    public static final int resLowerY0 = 2131961461;
    public static final int resLowerY1 = 2131962346;
    public static final int resLowerY2 = 2131962455;
    public static final int resLowerY3 = 2131962544;
    public static final int resLowerY4 = 2131962636;
    public static final int resLowerY5 = 2131968396;
    public static final int resLowerY6 = 2131969774;
    /**
     * resLowerZ (2131956008) sits below resUpperA (2131956073), so the whole unsuffixed lowercase
     * group comes before the unsuffixed uppercase group in value.
     */
    public static final int resLowerZ = 2131956008;
    public static final int resLowerZ0 = 2131962103;
    public static final int resLowerZ1 = 2131962349;
    public static final int resLowerZ2 = 2131962456;
    public static final int resLowerZ3 = 2131962545;
    public static final int resLowerZ4 = 2131962640;
    public static final int resLowerZ5 = 2131968657;
    public static final int resLowerZ6 = 2131969775;
}
