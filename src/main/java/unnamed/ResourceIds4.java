package unnamed;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Changing a number here does nothing for already compiled callers until they are rebuilt as well.
 * No instance state is declared, so the fields are read statically.
 */
public final class ResourceIds4
{
    /**
     * The upper letters without a digit run from 2131237088 (upperA) to 2131237191 (upperZ), with
     * gaps. For example, upperA to upperB is 11 apart, and upperD to upperE is 22 apart. A
     * letter's value cannot be computed from upperA plus its position in the alphabet.
     */
    public static final int upperA = 2131237088;
    /**
     * Only the digit 0 groups are gap-free. upperA0 = 2131237218 through upperZ0 = 2131237243 are
     * 26 consecutive values, one per letter. So here, and only here, upperA0 + (letter index)
     * gives the right field. In every other group that arithmetic breaks after a few letters, as
     * with upperG1 = upperF1 + 4.
     */
    public static final int upperA0 = 2131237218;
    public static final int upperA1 = 2131237291;
    public static final int upperA2 = 2131237384;
    public static final int upperA3 = 2131237479;
    public static final int upperA4 = 2131237582;
    public static final int upperA5 = 2131237695;
    public static final int upperA6 = 2131237827;
    /**
     * The 7 group starts at upperA7 = 2131237973, one above lowerZ7 = 2131237972. The following
     * members are spread far apart, from 2131238319 (upperB7) up to 2131242628 (upperK7). Range
     * checks over the 7 group need the full span, not a narrow window near upperA7.
     */
    public static final int upperA7 = 2131237973;
    public static final int upperB = 2131237099;
    public static final int upperB0 = 2131237219;
    public static final int upperB1 = 2131237292;
    public static final int upperB2 = 2131237385;
    public static final int upperB3 = 2131237483;
    public static final int upperB4 = 2131237583;
    public static final int upperB5 = 2131237696;
    public static final int upperB6 = 2131237829;
    public static final int upperB7 = 2131238319;
    public static final int upperC = 2131237100;
    public static final int upperC0 = 2131237220;
    public static final int upperC1 = 2131237293;
    public static final int upperC2 = 2131237386;
    public static final int upperC3 = 2131237484;
    public static final int upperC4 = 2131237584;
    public static final int upperC5 = 2131237697;
    public static final int upperC6 = 2131237835;
    public static final int upperC7 = 2131238320;
    public static final int upperD = 2131237101;
    public static final int upperD0 = 2131237221;
    public static final int upperD1 = 2131237294;
    public static final int upperD2 = 2131237387;
    public static final int upperD3 = 2131237485;
    public static final int upperD4 = 2131237585;
    public static final int upperD5 = 2131237698;
    public static final int upperD6 = 2131237843;
    public static final int upperD7 = 2131239023;
    public static final int upperE = 2131237123;
    public static final int upperE0 = 2131237222;
    public static final int upperE1 = 2131237295;
    public static final int upperE2 = 2131237388;
    public static final int upperE3 = 2131237486;
    public static final int upperE4 = 2131237586;
    public static final int upperE5 = 2131237699;
    public static final int upperE6 = 2131237844;
    public static final int upperE7 = 2131239025;
    public static final int upperF = 2131237124;
    public static final int upperF0 = 2131237223;
    public static final int upperF1 = 2131237296;
    public static final int upperF2 = 2131237389;
    public static final int upperF3 = 2131237487;
    public static final int upperF4 = 2131237587;
    public static final int upperF5 = 2131237700;
    public static final int upperF6 = 2131237845;
    public static final int upperF7 = 2131239966;
    public static final int upperG = 2131237125;
    public static final int upperG0 = 2131237224;
    public static final int upperG1 = 2131237300;
    public static final int upperG2 = 2131237390;
    public static final int upperG3 = 2131237488;
    public static final int upperG4 = 2131237588;
    public static final int upperG5 = 2131237701;
    public static final int upperG6 = 2131237846;
    public static final int upperG7 = 2131240031;
    public static final int upperH = 2131237126;
    public static final int upperH0 = 2131237225;
    public static final int upperH1 = 2131237301;
    public static final int upperH2 = 2131237391;
    public static final int upperH3 = 2131237493;
    public static final int upperH4 = 2131237589;
    public static final int upperH5 = 2131237702;
    public static final int upperH6 = 2131237848;
    public static final int upperH7 = 2131240032;
    public static final int upperI = 2131237127;
    public static final int upperI0 = 2131237226;
    public static final int upperI1 = 2131237302;
    public static final int upperI2 = 2131237392;
    public static final int upperI3 = 2131237496;
    public static final int upperI4 = 2131237590;
    public static final int upperI5 = 2131237703;
    public static final int upperI6 = 2131237849;
    public static final int upperI7 = 2131240057;
    public static final int upperJ = 2131237128;
    public static final int upperJ0 = 2131237227;
    public static final int upperJ1 = 2131237303;
    public static final int upperJ2 = 2131237393;
    public static final int upperJ3 = 2131237497;
    public static final int upperJ4 = 2131237591;
    public static final int upperJ5 = 2131237704;
    public static final int upperJ6 = 2131237850;
    public static final int upperJ7 = 2131242627;
    public static final int upperK = 2131237145;
    public static final int upperK0 = 2131237228;
    public static final int upperK1 = 2131237304;
    public static final int upperK2 = 2131237394;
    public static final int upperK3 = 2131237499;
    public static final int upperK4 = 2131237592;
    public static final int upperK5 = 2131237705;
    public static final int upperK6 = 2131237851;
    public static final int upperK7 = 2131242628;
    /**
     * Only upperA through upperK have a 7 member. From upperL on, each upper letter stops at 6.
     * Code that loops over digits 0 to 7 for every upper letter would find no field for upperL7
     * through upperZ7.
     */
    public static final int upperL = 2131237146;
    public static final int upperL0 = 2131237229;
    public static final int upperL1 = 2131237305;
    public static final int upperL2 = 2131237395;
    public static final int upperL3 = 2131237502;
    public static final int upperL4 = 2131237593;
    public static final int upperL5 = 2131237706;
    public static final int upperL6 = 2131237853;
    /**
     * upperM starts a larger step in this group: it is 9 above upperL, while upperK to upperL is 1
     * apart. This is another reason positions within a group cannot stand in for values.
     */
    public static final int upperM = 2131237155;
    public static final int upperM0 = 2131237230;
    public static final int upperM1 = 2131237306;
    public static final int upperM2 = 2131237396;
    public static final int upperM3 = 2131237504;
    public static final int upperM4 = 2131237594;
    public static final int upperM5 = 2131237707;
    public static final int upperM6 = 2131237856;
    public static final int upperN = 2131237156;
    public static final int upperN0 = 2131237231;
    public static final int upperN1 = 2131237308;
    public static final int upperN2 = 2131237401;
    public static final int upperN3 = 2131237505;
    public static final int upperN4 = 2131237595;
    public static final int upperN5 = 2131237708;
    public static final int upperN6 = 2131237863;
    public static final int upperO = 2131237168;
    public static final int upperO0 = 2131237232;
    public static final int upperO1 = 2131237309;
    public static final int upperO2 = 2131237402;
    public static final int upperO3 = 2131237506;
    public static final int upperO4 = 2131237596;
    public static final int upperO5 = 2131237709;
    public static final int upperO6 = 2131237864;
    public static final int upperP = 2131237178;
    public static final int upperP0 = 2131237233;
    public static final int upperP1 = 2131237310;
    public static final int upperP2 = 2131237407;
    public static final int upperP3 = 2131237507;
    public static final int upperP4 = 2131237611;
    public static final int upperP5 = 2131237710;
    public static final int upperP6 = 2131237865;
    public static final int upperQ = 2131237179;
    public static final int upperQ0 = 2131237234;
    public static final int upperQ1 = 2131237311;
    public static final int upperQ2 = 2131237408;
    public static final int upperQ3 = 2131237508;
    public static final int upperQ4 = 2131237612;
    public static final int upperQ5 = 2131237711;
    public static final int upperQ6 = 2131237866;
    public static final int upperR = 2131237180;
    public static final int upperR0 = 2131237235;
    public static final int upperR1 = 2131237312;
    public static final int upperR2 = 2131237409;
    public static final int upperR3 = 2131237509;
    public static final int upperR4 = 2131237613;
    public static final int upperR5 = 2131237712;
    public static final int upperR6 = 2131237867;
    public static final int upperS = 2131237183;
    public static final int upperS0 = 2131237236;
    public static final int upperS1 = 2131237313;
    public static final int upperS2 = 2131237410;
    public static final int upperS3 = 2131237510;
    public static final int upperS4 = 2131237616;
    public static final int upperS5 = 2131237713;
    public static final int upperS6 = 2131237869;
    public static final int upperT = 2131237184;
    public static final int upperT0 = 2131237237;
    public static final int upperT1 = 2131237314;
    public static final int upperT2 = 2131237411;
    public static final int upperT3 = 2131237511;
    public static final int upperT4 = 2131237620;
    public static final int upperT5 = 2131237714;
    public static final int upperT6 = 2131237870;
    public static final int upperU = 2131237185;
    public static final int upperU0 = 2131237238;
    public static final int upperU1 = 2131237315;
    public static final int upperU2 = 2131237412;
    public static final int upperU3 = 2131237512;
    public static final int upperU4 = 2131237622;
    public static final int upperU5 = 2131237715;
    public static final int upperU6 = 2131237873;
    public static final int upperV = 2131237186;
    public static final int upperV0 = 2131237239;
    public static final int upperV1 = 2131237316;
    public static final int upperV2 = 2131237413;
    public static final int upperV3 = 2131237513;
    public static final int upperV4 = 2131237636;
    public static final int upperV5 = 2131237719;
    public static final int upperV6 = 2131237880;
    public static final int upperW = 2131237187;
    public static final int upperW0 = 2131237240;
    public static final int upperW1 = 2131237317;
    public static final int upperW2 = 2131237414;
    public static final int upperW3 = 2131237514;
    public static final int upperW4 = 2131237637;
    public static final int upperW5 = 2131237720;
    public static final int upperW6 = 2131237884;
    public static final int upperX = 2131237189;
    public static final int upperX0 = 2131237241;
    public static final int upperX1 = 2131237318;
    public static final int upperX2 = 2131237417;
    public static final int upperX3 = 2131237515;
    public static final int upperX4 = 2131237638;
    public static final int upperX5 = 2131237722;
    public static final int upperX6 = 2131237894;
    public static final int upperY = 2131237190;
    public static final int upperY0 = 2131237242;
    public static final int upperY1 = 2131237319;
    public static final int upperY2 = 2131237418;
    public static final int upperY3 = 2131237519;
    public static final int upperY4 = 2131237640;
    public static final int upperY5 = 2131237732;
    public static final int upperY6 = 2131237909;
    public static final int upperZ = 2131237191;
    public static final int upperZ0 = 2131237243;
    public static final int upperZ1 = 2131237320;
    public static final int upperZ2 = 2131237419;
    public static final int upperZ3 = 2131237526;
    public static final int upperZ4 = 2131237641;
    public static final int upperZ5 = 2131237734;
    public static final int upperZ6 = 2131237910;
    /**
     * The lower letters without a digit hold the smallest values in the class. lowerA = 2131232222
     * is 4866 below upperA. lowerA to lowerE are thousands apart, while lowerF to lowerZ lie
     * within 2131237003 to 2131237075. Any lower bound used to test membership in this class must
     * start at lowerA, not at upperA.
     */
    public static final int lowerA = 2131232222;
    /**
     * Like the upper 0 group, lowerA0 = 2131237192 through lowerZ0 = 2131237217 are 26 consecutive
     * values. lowerZ0 ends exactly one below upperA0, so the two 0 groups together form one
     * unbroken run of 52 values.
     */
    public static final int lowerA0 = 2131237192;
    public static final int lowerA1 = 2131237244;
    public static final int lowerA2 = 2131237321;
    public static final int lowerA3 = 2131237420;
    public static final int lowerA4 = 2131237527;
    public static final int lowerA5 = 2131237642;
    public static final int lowerA6 = 2131237735;
    /**
     * Every lower letter, A to Z, has a 7 member. That differs from the upper letters, where only
     * A to K do.
     */
    public static final int lowerA7 = 2131237911;
    public static final int lowerB = 2131232388;
    public static final int lowerB0 = 2131237193;
    public static final int lowerB1 = 2131237245;
    public static final int lowerB2 = 2131237322;
    public static final int lowerB3 = 2131237421;
    public static final int lowerB4 = 2131237529;
    public static final int lowerB5 = 2131237644;
    public static final int lowerB6 = 2131237736;
    public static final int lowerB7 = 2131237917;
    public static final int lowerC = 2131233030;
    public static final int lowerC0 = 2131237194;
    public static final int lowerC1 = 2131237246;
    public static final int lowerC2 = 2131237324;
    public static final int lowerC3 = 2131237422;
    public static final int lowerC4 = 2131237532;
    public static final int lowerC5 = 2131237645;
    public static final int lowerC6 = 2131237742;
    public static final int lowerC7 = 2131237925;
    public static final int lowerD = 2131233992;
    public static final int lowerD0 = 2131237195;
    public static final int lowerD1 = 2131237249;
    public static final int lowerD2 = 2131237325;
    public static final int lowerD3 = 2131237423;
    public static final int lowerD4 = 2131237533;
    public static final int lowerD5 = 2131237646;
    public static final int lowerD6 = 2131237743;
    public static final int lowerD7 = 2131237930;
    public static final int lowerE = 2131236253;
    public static final int lowerE0 = 2131237196;
    public static final int lowerE1 = 2131237250;
    public static final int lowerE2 = 2131237326;
    public static final int lowerE3 = 2131237424;
    public static final int lowerE4 = 2131237534;
    public static final int lowerE5 = 2131237647;
    public static final int lowerE6 = 2131237745;
    public static final int lowerE7 = 2131237931;
    public static final int lowerF = 2131237003;
    public static final int lowerF0 = 2131237197;
    public static final int lowerF1 = 2131237252;
    public static final int lowerF2 = 2131237327;
    public static final int lowerF3 = 2131237425;
    public static final int lowerF4 = 2131237535;
    public static final int lowerF5 = 2131237650;
    public static final int lowerF6 = 2131237746;
    public static final int lowerF7 = 2131237932;
    public static final int lowerG = 2131237010;
    public static final int lowerG0 = 2131237198;
    public static final int lowerG1 = 2131237253;
    public static final int lowerG2 = 2131237328;
    public static final int lowerG3 = 2131237426;
    public static final int lowerG4 = 2131237536;
    public static final int lowerG5 = 2131237654;
    public static final int lowerG6 = 2131237747;
    public static final int lowerG7 = 2131237934;
    public static final int lowerH = 2131237011;
    public static final int lowerH0 = 2131237199;
    public static final int lowerH1 = 2131237254;
    public static final int lowerH2 = 2131237329;
    public static final int lowerH3 = 2131237427;
    public static final int lowerH4 = 2131237537;
    public static final int lowerH5 = 2131237659;
    public static final int lowerH6 = 2131237749;
    public static final int lowerH7 = 2131237938;
    public static final int lowerI = 2131237017;
    public static final int lowerI0 = 2131237200;
    public static final int lowerI1 = 2131237255;
    public static final int lowerI2 = 2131237330;
    public static final int lowerI3 = 2131237428;
    public static final int lowerI4 = 2131237546;
    public static final int lowerI5 = 2131237660;
    public static final int lowerI6 = 2131237764;
    public static final int lowerI7 = 2131237939;
    public static final int lowerJ = 2131237026;
    public static final int lowerJ0 = 2131237201;
    public static final int lowerJ1 = 2131237256;
    public static final int lowerJ2 = 2131237331;
    public static final int lowerJ3 = 2131237431;
    public static final int lowerJ4 = 2131237547;
    public static final int lowerJ5 = 2131237661;
    public static final int lowerJ6 = 2131237765;
    public static final int lowerJ7 = 2131237940;
    public static final int lowerK = 2131237027;
    public static final int lowerK0 = 2131237202;
    public static final int lowerK1 = 2131237257;
    public static final int lowerK2 = 2131237332;
    public static final int lowerK3 = 2131237451;
    public static final int lowerK4 = 2131237553;
    public static final int lowerK5 = 2131237662;
    public static final int lowerK6 = 2131237767;
    public static final int lowerK7 = 2131237941;
    public static final int lowerL = 2131237028;
    public static final int lowerL0 = 2131237203;
    public static final int lowerL1 = 2131237258;
    public static final int lowerL2 = 2131237335;
    public static final int lowerL3 = 2131237459;
    public static final int lowerL4 = 2131237556;
    public static final int lowerL5 = 2131237663;
    public static final int lowerL6 = 2131237768;
    public static final int lowerL7 = 2131237946;
    public static final int lowerM = 2131237029;
    public static final int lowerM0 = 2131237204;
    public static final int lowerM1 = 2131237260;
    public static final int lowerM2 = 2131237337;
    public static final int lowerM3 = 2131237460;
    public static final int lowerM4 = 2131237557;
    public static final int lowerM5 = 2131237664;
    public static final int lowerM6 = 2131237775;
    public static final int lowerM7 = 2131237947;
    public static final int lowerN = 2131237030;
    public static final int lowerN0 = 2131237205;
    public static final int lowerN1 = 2131237262;
    public static final int lowerN2 = 2131237341;
    public static final int lowerN3 = 2131237461;
    public static final int lowerN4 = 2131237561;
    public static final int lowerN5 = 2131237671;
    public static final int lowerN6 = 2131237780;
    public static final int lowerN7 = 2131237948;
    public static final int lowerO = 2131237031;
    public static final int lowerO0 = 2131237206;
    public static final int lowerO1 = 2131237263;
    public static final int lowerO2 = 2131237345;
    public static final int lowerO3 = 2131237462;
    public static final int lowerO4 = 2131237566;
    public static final int lowerO5 = 2131237672;
    public static final int lowerO6 = 2131237781;
    public static final int lowerO7 = 2131237949;
    public static final int lowerP = 2131237032;
    public static final int lowerP0 = 2131237207;
    public static final int lowerP1 = 2131237264;
    public static final int lowerP2 = 2131237347;
    public static final int lowerP3 = 2131237463;
    public static final int lowerP4 = 2131237569;
    public static final int lowerP5 = 2131237681;
    public static final int lowerP6 = 2131237787;
    public static final int lowerP7 = 2131237955;
    public static final int lowerQ = 2131237033;
    public static final int lowerQ0 = 2131237208;
    public static final int lowerQ1 = 2131237266;
    public static final int lowerQ2 = 2131237350;
    public static final int lowerQ3 = 2131237464;
    public static final int lowerQ4 = 2131237572;
    public static final int lowerQ5 = 2131237685;
    public static final int lowerQ6 = 2131237795;
    public static final int lowerQ7 = 2131237956;
    public static final int lowerR = 2131237034;
    public static final int lowerR0 = 2131237209;
    public static final int lowerR1 = 2131237267;
    public static final int lowerR2 = 2131237356;
    public static final int lowerR3 = 2131237465;
    public static final int lowerR4 = 2131237573;
    public static final int lowerR5 = 2131237686;
    public static final int lowerR6 = 2131237797;
    public static final int lowerR7 = 2131237957;
    public static final int lowerS = 2131237035;
    public static final int lowerS0 = 2131237210;
    public static final int lowerS1 = 2131237268;
    public static final int lowerS2 = 2131237357;
    public static final int lowerS3 = 2131237466;
    public static final int lowerS4 = 2131237574;
    public static final int lowerS5 = 2131237687;
    public static final int lowerS6 = 2131237801;
    public static final int lowerS7 = 2131237961;
    public static final int lowerT = 2131237038;
    public static final int lowerT0 = 2131237211;
    public static final int lowerT1 = 2131237270;
    public static final int lowerT2 = 2131237359;
    public static final int lowerT3 = 2131237468;
    public static final int lowerT4 = 2131237575;
    public static final int lowerT5 = 2131237688;
    public static final int lowerT6 = 2131237805;
    public static final int lowerT7 = 2131237965;
    public static final int lowerU = 2131237046;
    public static final int lowerU0 = 2131237212;
    public static final int lowerU1 = 2131237271;
    public static final int lowerU2 = 2131237360;
    public static final int lowerU3 = 2131237469;
    public static final int lowerU4 = 2131237576;
    public static final int lowerU5 = 2131237689;
    public static final int lowerU6 = 2131237808;
    public static final int lowerU7 = 2131237967;
    public static final int lowerV = 2131237051;
    public static final int lowerV0 = 2131237213;
    public static final int lowerV1 = 2131237276;
    public static final int lowerV2 = 2131237361;
    public static final int lowerV3 = 2131237470;
    public static final int lowerV4 = 2131237577;
    public static final int lowerV5 = 2131237690;
    public static final int lowerV6 = 2131237809;
    public static final int lowerV7 = 2131237968;
    public static final int lowerW = 2131237054;
    public static final int lowerW0 = 2131237214;
    public static final int lowerW1 = 2131237280;
    public static final int lowerW2 = 2131237362;
    public static final int lowerW3 = 2131237473;
    public static final int lowerW4 = 2131237578;
    public static final int lowerW5 = 2131237691;
    public static final int lowerW6 = 2131237811;
    public static final int lowerW7 = 2131237969;
    public static final int lowerX = 2131237070;
    public static final int lowerX0 = 2131237215;
    public static final int lowerX1 = 2131237285;
    public static final int lowerX2 = 2131237363;
    public static final int lowerX3 = 2131237476;
    public static final int lowerX4 = 2131237579;
    public static final int lowerX5 = 2131237692;
    public static final int lowerX6 = 2131237812;
    public static final int lowerX7 = 2131237970;
    public static final int lowerY = 2131237073;
    public static final int lowerY0 = 2131237216;
    public static final int lowerY1 = 2131237286;
    public static final int lowerY2 = 2131237369;
    public static final int lowerY3 = 2131237477;
    public static final int lowerY4 = 2131237580;
    public static final int lowerY5 = 2131237693;
    public static final int lowerY6 = 2131237825;
    public static final int lowerY7 = 2131237971;
    public static final int lowerZ = 2131237075;
    public static final int lowerZ0 = 2131237217;
    public static final int lowerZ1 = 2131237287;
    public static final int lowerZ2 = 2131237372;
    public static final int lowerZ3 = 2131237478;
    public static final int lowerZ4 = 2131237581;
    public static final int lowerZ5 = 2131237694;
    /**
     * lowerZ6 = 2131237826 is one below upperA6 = 2131237827. The lower 6 and upper 6 groups meet
     * with no gap, so no spare value exists between them for an added field.
     */
    public static final int lowerZ6 = 2131237826;
    public static final int lowerZ7 = 2131237972;
}
