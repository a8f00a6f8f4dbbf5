package unnamed;

/**
 * The constants are read from other files, so many have no reader here. The suppression only
 * silences unused-member warnings and does not change behavior. Every field is a static final int
 * set from a literal, so it is a compile-time constant. Java copies the number into each class
 * that reads it when that class is compiled. After changing a value here, recompile every reader,
 * or it keeps the old number.
 */
@SuppressWarnings("unused")
public final class ResourceIds2 {
	
/**
 * All values share the top 16 bits 0x7f13, and only the low 16 bits differ. For example, ID_A =
 * 0x7f130b3a gives 0x7f130b3a >> 16 = 0x7f13 = 32531 and 0x7f130b3a & 0xFFFF = 0x0b3a = 2874. The
 * top byte 0x7f is below 0x80, so every value is a positive int. Comparisons, sorting and right
 * shifts therefore behave the same as for unsigned numbers. Within each letter group the value
 * rises with the suffix: the bare name is lowest, then _0, _1 and onward. ID_A runs 0x0b3a,
 * 0x2474, 0x2812, 0x37cc, 0x381e, 0x4969, 0x49db, 0x4a3a in the low half.
 */
public static final int ID_A = 0x7f130b3a;
/**
 * Entries with the same suffix rise by letter, often by exactly one. ID_A_0 = 0x7f132474 and
 * ID_B_0 = 0x7f132475, and ID_A_4 = 0x7f134969 and ID_B_4 = 0x7f13496a. Adjacent values leave no
 * unused integer between them, so a new constant cannot be placed there without clashing.
 */
public static final int ID_A_0 = 0x7f132474;
public static final int ID_A_1 = 0x7f132812;
public static final int ID_A_2 = 0x7f1337cc;
public static final int ID_A_3 = 0x7f13381e;
public static final int ID_A_4 = 0x7f134969;
public static final int ID_A_5 = 0x7f1349db;
public static final int ID_A_6 = 0x7f134a3a;
public static final int ID_B = 0x7f130ea7;
public static final int ID_B_0 = 0x7f132475;
public static final int ID_B_1 = 0x7f132813;
public static final int ID_B_2 = 0x7f1337cd;
public static final int ID_B_3 = 0x7f13381f;
public static final int ID_B_4 = 0x7f13496a;
public static final int ID_B_5 = 0x7f1349dd;
public static final int ID_B_6 = 0x7f134a3b;
public static final int ID_C = 0x7f130f1e;
public static final int ID_C_0 = 0x7f132476;
public static final int ID_C_1 = 0x7f132814;
public static final int ID_C_2 = 0x7f1337ce;
public static final int ID_C_3 = 0x7f133822;
public static final int ID_C_4 = 0x7f13496b;
public static final int ID_C_5 = 0x7f1349df;
public static final int ID_C_6 = 0x7f134a3d;
public static final int ID_D = 0x7f130f44;
public static final int ID_D_0 = 0x7f132477;
public static final int ID_D_1 = 0x7f132815;
public static final int ID_D_2 = 0x7f1337d2;
public static final int ID_D_3 = 0x7f133826;
public static final int ID_D_4 = 0x7f13496c;
public static final int ID_D_5 = 0x7f1349e0;
public static final int ID_D_6 = 0x7f134a3f;
public static final int ID_E = 0x7f130f5a;
public static final int ID_E_0 = 0x7f132478;
public static final int ID_E_1 = 0x7f132816;
public static final int ID_E_2 = 0x7f1337d6;
public static final int ID_E_3 = 0x7f133829;
public static final int ID_E_4 = 0x7f13496d;
public static final int ID_E_5 = 0x7f1349e1;
public static final int ID_E_6 = 0x7f134a50;
public static final int ID_F = 0x7f130f72;
public static final int ID_F_0 = 0x7f13247a;
public static final int ID_F_1 = 0x7f132817;
public static final int ID_F_2 = 0x7f1337d8;
public static final int ID_F_3 = 0x7f13382a;
public static final int ID_F_4 = 0x7f13496e;
public static final int ID_F_5 = 0x7f1349e2;
public static final int ID_F_6 = 0x7f134a51;
public static final int ID_G = 0x7f130f87;
public static final int ID_G_0 = 0x7f13247d;
public static final int ID_G_1 = 0x7f132818;
public static final int ID_G_2 = 0x7f1337d9;
public static final int ID_G_3 = 0x7f13382c;
public static final int ID_G_4 = 0x7f13496f;
public static final int ID_G_5 = 0x7f1349e4;
public static final int ID_G_6 = 0x7f134a52;
public static final int ID_H = 0x7f130fe2;
public static final int ID_H_0 = 0x7f13247e;
public static final int ID_H_1 = 0x7f132819;
public static final int ID_H_2 = 0x7f1337da;
public static final int ID_H_3 = 0x7f13382d;
public static final int ID_H_4 = 0x7f134970;
public static final int ID_H_5 = 0x7f1349ec;
public static final int ID_H_6 = 0x7f134a59;
public static final int ID_I = 0x7f130fea;
public static final int ID_I_0 = 0x7f132480;
public static final int ID_I_1 = 0x7f13281a;
public static final int ID_I_2 = 0x7f1337db;
public static final int ID_I_3 = 0x7f13382e;
public static final int ID_I_4 = 0x7f134971;
public static final int ID_I_5 = 0x7f1349ee;
public static final int ID_I_6 = 0x7f134a5a;
public static final int ID_J = 0x7f131009;
public static final int ID_J_0 = 0x7f132482;
public static final int ID_J_1 = 0x7f13281b;
public static final int ID_J_2 = 0x7f1337dc;
public static final int ID_J_3 = 0x7f13382f;
public static final int ID_J_4 = 0x7f134972;
public static final int ID_J_5 = 0x7f1349f0;
public static final int ID_J_6 = 0x7f134a5b;
public static final int ID_K = 0x7f131010;
public static final int ID_K_0 = 0x7f132483;
public static final int ID_K_1 = 0x7f13281c;
public static final int ID_K_2 = 0x7f1337dd;
public static final int ID_K_3 = 0x7f133830;
public static final int ID_K_4 = 0x7f134976;
public static final int ID_K_5 = 0x7f1349f1;
public static final int ID_K_6 = 0x7f134a5d;
public static final int ID_L = 0x7f13107c;
public static final int ID_L_0 = 0x7f132484;
public static final int ID_L_1 = 0x7f13281e;
public static final int ID_L_2 = 0x7f1337de;
public static final int ID_L_3 = 0x7f133831;
public static final int ID_L_4 = 0x7f134977;
public static final int ID_L_5 = 0x7f1349f3;
public static final int ID_L_6 = 0x7f134a72;
public static final int ID_M = 0x7f131096;
public static final int ID_M_0 = 0x7f132485;
public static final int ID_M_1 = 0x7f13281f;
public static final int ID_M_2 = 0x7f1337e0;
public static final int ID_M_3 = 0x7f133832;
public static final int ID_M_4 = 0x7f134979;
public static final int ID_M_5 = 0x7f1349f5;
public static final int ID_M_6 = 0x7f134b33;
/**
 * ID_N_1 = 0x7f132ae6 jumps well past ID_M_1 = 0x7f13281f, and ID_O_1 = 0x7f133791 jumps again.
 * Neighbouring letters are not always one apart, so a value cannot be derived from its neighbour
 * by adding one.
 */
public static final int ID_N = 0x7f13110b;
public static final int ID_N_0 = 0x7f132486;
public static final int ID_N_1 = 0x7f132ae6;
public static final int ID_N_2 = 0x7f1337e2;
public static final int ID_N_3 = 0x7f133833;
public static final int ID_N_4 = 0x7f13497a;
public static final int ID_N_5 = 0x7f1349f7;
public static final int ID_N_6 = 0x7f134b7f;
public static final int ID_O = 0x7f131110;
public static final int ID_O_0 = 0x7f132487;
public static final int ID_O_1 = 0x7f133791;
public static final int ID_O_2 = 0x7f1337e3;
public static final int ID_O_3 = 0x7f133834;
public static final int ID_O_4 = 0x7f13497c;
public static final int ID_O_5 = 0x7f1349f8;
public static final int ID_O_6 = 0x7f134c06;
public static final int ID_P = 0x7f131111;
public static final int ID_P_0 = 0x7f132488;
public static final int ID_P_1 = 0x7f133792;
public static final int ID_P_2 = 0x7f1337e4;
public static final int ID_P_3 = 0x7f133835;
public static final int ID_P_4 = 0x7f13497d;
public static final int ID_P_5 = 0x7f1349fa;
public static final int ID_P_6 = 0x7f134d51;
public static final int ID_Q = 0x7f13111a;
public static final int ID_Q_0 = 0x7f13248b;
public static final int ID_Q_1 = 0x7f133794;
public static final int ID_Q_2 = 0x7f1337e5;
public static final int ID_Q_3 = 0x7f133837;
public static final int ID_Q_4 = 0x7f134980;
public static final int ID_Q_5 = 0x7f1349fb;
public static final int ID_Q_6 = 0x7f134d52;
public static final int ID_R = 0x7f131157;
public static final int ID_R_0 = 0x7f13248d;
public static final int ID_R_1 = 0x7f133795;
public static final int ID_R_2 = 0x7f1337e6;
public static final int ID_R_3 = 0x7f133838;
public static final int ID_R_4 = 0x7f134982;
public static final int ID_R_5 = 0x7f1349fc;
public static final int ID_R_6 = 0x7f134d53;
public static final int ID_S = 0x7f131167;
public static final int ID_S_0 = 0x7f13248f;
public static final int ID_S_1 = 0x7f13379a;
public static final int ID_S_2 = 0x7f1337e7;
public static final int ID_S_3 = 0x7f133839;
public static final int ID_S_4 = 0x7f134985;
public static final int ID_S_5 = 0x7f1349fd;
public static final int ID_S_6 = 0x7f134d54;
public static final int ID_T = 0x7f131185;
public static final int ID_T_0 = 0x7f132490;
public static final int ID_T_1 = 0x7f13379b;
public static final int ID_T_2 = 0x7f1337e8;
public static final int ID_T_3 = 0x7f13383a;
public static final int ID_T_4 = 0x7f134986;
public static final int ID_T_5 = 0x7f134a00;
public static final int ID_T_6 = 0x7f134d55;
public static final int ID_U = 0x7f13119f;
public static final int ID_U_0 = 0x7f132491;
public static final int ID_U_1 = 0x7f13379c;
public static final int ID_U_2 = 0x7f1337e9;
public static final int ID_U_3 = 0x7f13383b;
public static final int ID_U_4 = 0x7f134987;
public static final int ID_U_5 = 0x7f134a03;
public static final int ID_U_6 = 0x7f134d56;
public static final int ID_V = 0x7f1311a0;
public static final int ID_V_0 = 0x7f132492;
public static final int ID_V_1 = 0x7f1337a1;
public static final int ID_V_2 = 0x7f1337eb;
public static final int ID_V_3 = 0x7f13383c;
public static final int ID_V_4 = 0x7f134988;
public static final int ID_V_5 = 0x7f134a05;
public static final int ID_V_6 = 0x7f134d57;
public static final int ID_W = 0x7f1311c7;
public static final int ID_W_0 = 0x7f132495;
public static final int ID_W_1 = 0x7f1337a2;
public static final int ID_W_2 = 0x7f1337ec;
public static final int ID_W_3 = 0x7f13383d;
public static final int ID_W_4 = 0x7f13498a;
public static final int ID_W_5 = 0x7f134a08;
public static final int ID_W_6 = 0x7f134d59;
public static final int ID_X = 0x7f1311c9;
public static final int ID_X_0 = 0x7f132498;
public static final int ID_X_1 = 0x7f1337a3;
public static final int ID_X_2 = 0x7f1337ee;
public static final int ID_X_3 = 0x7f13383e;
public static final int ID_X_4 = 0x7f1349ac;
public static final int ID_X_5 = 0x7f134a09;
public static final int ID_X_6 = 0x7f134d5a;
public static final int ID_Y = 0x7f13120d;
public static final int ID_Y_0 = 0x7f132499;
public static final int ID_Y_1 = 0x7f1337a4;
public static final int ID_Y_2 = 0x7f1337ef;
public static final int ID_Y_3 = 0x7f133842;
public static final int ID_Y_4 = 0x7f1349b1;
public static final int ID_Y_5 = 0x7f134a0a;
public static final int ID_Y_6 = 0x7f134d5b;
public static final int ID_Z = 0x7f1312ae;
public static final int ID_Z_0 = 0x7f13249a;
public static final int ID_Z_1 = 0x7f1337a5;
public static final int ID_Z_2 = 0x7f1337f0;
public static final int ID_Z_3 = 0x7f133843;
public static final int ID_Z_4 = 0x7f1349b3;
public static final int ID_Z_5 = 0x7f134a0b;
public static final int ID_Z_6 = 0x7f134d5c;
/**
 * The lowercase names differ from the uppercase ones only by case. Java treats id_a and ID_A as
 * separate fields. Any lookup that folds case would map both to one name even though their numbers
 * differ: id_a = 0x7f13029f, ID_A = 0x7f130b3a. Lowercase groups a through l carry nine entries,
 * the bare name plus _0 to _7. All uppercase groups carry eight, the bare name plus _0 to _6.
 */
public static final int id_a = 0x7f13029f;
public static final int id_a_0 = 0x7f1313ca;
public static final int id_a_1 = 0x7f13249b;
public static final int id_a_2 = 0x7f1337a6;
public static final int id_a_3 = 0x7f1337f2;
public static final int id_a_4 = 0x7f133844;
public static final int id_a_5 = 0x7f1349b4;
public static final int id_a_6 = 0x7f134a0c;
public static final int id_a_7 = 0x7f134d5d;
public static final int id_b = 0x7f13066d;
public static final int id_b_0 = 0x7f13145d;
public static final int id_b_1 = 0x7f13249c;
public static final int id_b_2 = 0x7f1337a7;
public static final int id_b_3 = 0x7f1337f3;
public static final int id_b_4 = 0x7f133845;
public static final int id_b_5 = 0x7f1349bb;
public static final int id_b_6 = 0x7f134a0d;
public static final int id_b_7 = 0x7f134d5e;
public static final int id_c = 0x7f13066f;
public static final int id_c_0 = 0x7f131bc4;
public static final int id_c_1 = 0x7f13249d;
public static final int id_c_2 = 0x7f1337a8;
public static final int id_c_3 = 0x7f1337f5;
public static final int id_c_4 = 0x7f133846;
public static final int id_c_5 = 0x7f1349bc;
public static final int id_c_6 = 0x7f134a0e;
public static final int id_c_7 = 0x7f134e0a;
public static final int id_d = 0x7f130670;
public static final int id_d_0 = 0x7f131bc5;
public static final int id_d_1 = 0x7f13249e;
public static final int id_d_2 = 0x7f1337b3;
public static final int id_d_3 = 0x7f1337f8;
public static final int id_d_4 = 0x7f133848;
public static final int id_d_5 = 0x7f1349bd;
public static final int id_d_6 = 0x7f134a13;
public static final int id_d_7 = 0x7f134e0b;
public static final int id_e = 0x7f130671;
public static final int id_e_0 = 0x7f131bc6;
public static final int id_e_1 = 0x7f13249f;
public static final int id_e_2 = 0x7f1337b4;
public static final int id_e_3 = 0x7f1337fa;
public static final int id_e_4 = 0x7f13384d;
public static final int id_e_5 = 0x7f1349be;
public static final int id_e_6 = 0x7f134a14;
public static final int id_e_7 = 0x7f134e0c;
public static final int id_f = 0x7f130672;
public static final int id_f_0 = 0x7f131bc7;
public static final int id_f_1 = 0x7f1324a0;
public static final int id_f_2 = 0x7f1337b6;
public static final int id_f_3 = 0x7f1337fb;
public static final int id_f_4 = 0x7f133850;
public static final int id_f_5 = 0x7f1349bf;
public static final int id_f_6 = 0x7f134a15;
public static final int id_f_7 = 0x7f134ecd;
public static final int id_g = 0x7f130673;
public static final int id_g_0 = 0x7f131bc8;
public static final int id_g_1 = 0x7f1324a1;
public static final int id_g_2 = 0x7f1337b7;
public static final int id_g_3 = 0x7f1337fe;
public static final int id_g_4 = 0x7f133851;
public static final int id_g_5 = 0x7f1349c0;
public static final int id_g_6 = 0x7f134a16;
public static final int id_g_7 = 0x7f134fc5;
public static final int id_h = 0x7f130674;
public static final int id_h_0 = 0x7f131bc9;
public static final int id_h_1 = 0x7f1324a2;
public static final int id_h_2 = 0x7f1337b8;
public static final int id_h_3 = 0x7f1337ff;
public static final int id_h_4 = 0x7f133852;
public static final int id_h_5 = 0x7f1349c2;
public static final int id_h_6 = 0x7f134a1a;
public static final int id_h_7 = 0x7f135051;
public static final int id_i = 0x7f13082e;
public static final int id_i_0 = 0x7f131bca;
public static final int id_i_1 = 0x7f1324a3;
public static final int id_i_2 = 0x7f1337b9;
public static final int id_i_3 = 0x7f133800;
public static final int id_i_4 = 0x7f133853;
public static final int id_i_5 = 0x7f1349c3;
public static final int id_i_6 = 0x7f134a1b;
public static final int id_i_7 = 0x7f1350a7;
public static final int id_j = 0x7f130835;
public static final int id_j_0 = 0x7f131bcb;
public static final int id_j_1 = 0x7f1324a5;
public static final int id_j_2 = 0x7f1337ba;
public static final int id_j_3 = 0x7f133801;
public static final int id_j_4 = 0x7f133854;
public static final int id_j_5 = 0x7f1349c5;
public static final int id_j_6 = 0x7f134a1c;
public static final int id_j_7 = 0x7f1350a8;
public static final int id_k = 0x7f13092c;
public static final int id_k_0 = 0x7f131bcc;
public static final int id_k_1 = 0x7f1324a6;
public static final int id_k_2 = 0x7f1337bb;
public static final int id_k_3 = 0x7f133805;
public static final int id_k_4 = 0x7f133855;
public static final int id_k_5 = 0x7f1349c6;
public static final int id_k_6 = 0x7f134a1f;
public static final int id_k_7 = 0x7f135463;
public static final int id_l = 0x7f13095d;
public static final int id_l_0 = 0x7f131bce;
public static final int id_l_1 = 0x7f13264e;
public static final int id_l_2 = 0x7f1337bc;
public static final int id_l_3 = 0x7f133807;
public static final int id_l_4 = 0x7f13385f;
public static final int id_l_5 = 0x7f1349c8;
public static final int id_l_6 = 0x7f134a20;
public static final int id_l_7 = 0x7f1355fa;
/**
 * From id_m onward each lowercase group stops at _6, so code that walks suffixes up to _7 must
 * stop one early for m through z.
 */
public static final int id_m = 0x7f13096c;
public static final int id_m_0 = 0x7f131bcf;
public static final int id_m_1 = 0x7f132676;
public static final int id_m_2 = 0x7f1337bd;
public static final int id_m_3 = 0x7f133808;
public static final int id_m_4 = 0x7f133860;
public static final int id_m_5 = 0x7f1349c9;
public static final int id_m_6 = 0x7f134a21;
public static final int id_n = 0x7f130982;
public static final int id_n_0 = 0x7f131bd0;
public static final int id_n_1 = 0x7f132776;
public static final int id_n_2 = 0x7f1337be;
public static final int id_n_3 = 0x7f13380a;
public static final int id_n_4 = 0x7f133861;
public static final int id_n_5 = 0x7f1349ca;
public static final int id_n_6 = 0x7f134a23;
public static final int id_o = 0x7f13098b;
public static final int id_o_0 = 0x7f131bd1;
public static final int id_o_1 = 0x7f132806;
public static final int id_o_2 = 0x7f1337bf;
public static final int id_o_3 = 0x7f13380b;
public static final int id_o_4 = 0x7f133862;
public static final int id_o_5 = 0x7f1349cb;
public static final int id_o_6 = 0x7f134a26;
public static final int id_p = 0x7f13098c;
public static final int id_p_0 = 0x7f131bd2;
public static final int id_p_1 = 0x7f132807;
public static final int id_p_2 = 0x7f1337c0;
public static final int id_p_3 = 0x7f13380c;
public static final int id_p_4 = 0x7f133863;
public static final int id_p_5 = 0x7f1349cc;
public static final int id_p_6 = 0x7f134a27;
public static final int id_q = 0x7f13099d;
public static final int id_q_0 = 0x7f131bd3;
public static final int id_q_1 = 0x7f132808;
public static final int id_q_2 = 0x7f1337c1;
public static final int id_q_3 = 0x7f13380d;
public static final int id_q_4 = 0x7f133864;
public static final int id_q_5 = 0x7f1349cd;
public static final int id_q_6 = 0x7f134a28;
public static final int id_r = 0x7f13099e;
public static final int id_r_0 = 0x7f131ca1;
public static final int id_r_1 = 0x7f132809;
public static final int id_r_2 = 0x7f1337c2;
public static final int id_r_3 = 0x7f13380e;
public static final int id_r_4 = 0x7f133865;
public static final int id_r_5 = 0x7f1349ce;
public static final int id_r_6 = 0x7f134a29;
public static final int id_s = 0x7f1309dd;
public static final int id_s_0 = 0x7f131ca8;
public static final int id_s_1 = 0x7f13280a;
public static final int id_s_2 = 0x7f1337c4;
public static final int id_s_3 = 0x7f13380f;
public static final int id_s_4 = 0x7f13386d;
public static final int id_s_5 = 0x7f1349cf;
public static final int id_s_6 = 0x7f134a2a;
public static final int id_t = 0x7f1309de;
public static final int id_t_0 = 0x7f131cbc;
public static final int id_t_1 = 0x7f13280b;
public static final int id_t_2 = 0x7f1337c5;
public static final int id_t_3 = 0x7f133810;
public static final int id_t_4 = 0x7f133c79;
public static final int id_t_5 = 0x7f1349d1;
public static final int id_t_6 = 0x7f134a2e;
public static final int id_u = 0x7f130a1d;
public static final int id_u_0 = 0x7f131f6e;
public static final int id_u_1 = 0x7f13280c;
public static final int id_u_2 = 0x7f1337c6;
public static final int id_u_3 = 0x7f133811;
public static final int id_u_4 = 0x7f133c7a;
public static final int id_u_5 = 0x7f1349d2;
public static final int id_u_6 = 0x7f134a2f;
public static final int id_v = 0x7f130a22;
public static final int id_v_0 = 0x7f131f8a;
public static final int id_v_1 = 0x7f13280d;
public static final int id_v_2 = 0x7f1337c7;
public static final int id_v_3 = 0x7f133812;
public static final int id_v_4 = 0x7f133dde;
public static final int id_v_5 = 0x7f1349d3;
public static final int id_v_6 = 0x7f134a30;
public static final int id_w = 0x7f130a27;
public static final int id_w_0 = 0x7f132229;
public static final int id_w_1 = 0x7f13280e;
public static final int id_w_2 = 0x7f1337c8;
public static final int id_w_3 = 0x7f133813;
public static final int id_w_4 = 0x7f134420;
public static final int id_w_5 = 0x7f1349d4;
public static final int id_w_6 = 0x7f134a31;
public static final int id_x = 0x7f130a80;
/**
 * id_x_0 = 0x7f132471, id_y_0 = 0x7f132472 and id_z_0 = 0x7f132473 sit directly below ID_A_0 =
 * 0x7f132474. In numeric order the lowercase _0 row leads straight into the uppercase _0 row, with
 * no free value between id_z_0 and ID_A_0.
 */
public static final int id_x_0 = 0x7f132471;
public static final int id_x_1 = 0x7f13280f;
public static final int id_x_2 = 0x7f1337c9;
public static final int id_x_3 = 0x7f133815;
public static final int id_x_4 = 0x7f1344d6;
public static final int id_x_5 = 0x7f1349d6;
public static final int id_x_6 = 0x7f134a32;
public static final int id_y = 0x7f130aa5;
public static final int id_y_0 = 0x7f132472;
public static final int id_y_1 = 0x7f132810;
public static final int id_y_2 = 0x7f1337ca;
public static final int id_y_3 = 0x7f133817;
public static final int id_y_4 = 0x7f134877;
public static final int id_y_5 = 0x7f1349d7;
public static final int id_y_6 = 0x7f134a38;
public static final int id_z = 0x7f130aa8;
/**
 * id_z_0 and ID_A_0 differ by exactly one: 0x7f132474 - 0x7f132473 = 1. Because the fields are
 * compile-time constants they can serve as switch case labels. Giving two of them the same value
 * would make such a switch fail to compile, so keep every value distinct when editing.
 */
public static final int id_z_0 = 0x7f132473;
public static final int id_z_1 = 0x7f132811;
public static final int id_z_2 = 0x7f1337cb;
public static final int id_z_3 = 0x7f133818;
/**
 * id_z_4 = 0x7f134968 is one below ID_A_4 = 0x7f134969, and id_a_5 = 0x7f1349b4 is one above
 * ID_Z_4 = 0x7f1349b3. Lowercase suffix k in groups a through l lines up in value with uppercase
 * suffix k-1, because those lowercase groups start their numbering one step earlier.
 */
public static final int id_z_4 = 0x7f134968;
public static final int id_z_5 = 0x7f1349da;
public static final int id_z_6 = 0x7f134a39;
	
	
}
