/*
 * Builds the Azerbaijani text table for the program and publishes it through the static field
 * strings of LocalizedStrings. One static method fills a fresh HashMap with pairs of
 * language-neutral keys and Azerbaijani display text. It then wraps the map as unmodifiable and
 * assigns it to that field, replacing whatever the field held. The new table reaches the field
 * only at the method's last statement, so a partly filled map is never published. The entries come
 * in two runs: math step explanations and solver messages first, then interface labels, menus,
 * settings, help and camera texts.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state of its own. Its only output is the map handed to LocalizedStrings, so nothing
 * needs an instance and callers use only the static method.
 */
public class AzerbaijaniStrings {
    /**
     * Each call allocates a new map and writes every entry again. Two calls therefore leave equal
     * content in LocalizedStrings.strings but a different map object each time, and whichever
     * assignment to that field runs last decides what it holds.
     */
    public static void populateStrings() {
        // The map stays in this local variable until the final statement, so no other code can
        // read or change it while it is half filled. HashMap keeps no order, so the order of the
        // lines below has no effect on lookups. If a key were put twice, only its later text would
        // remain.
        Map<String, String> strings = new HashMap<String, String>();
        // This entry's value names the table's language rather than a phrase: a lookup of "Key"
        // returns the string "Azerbeijani" as written here.
        strings.put("Key", "Azerbeijani");
        // Keys describe a solver step in English words joined by underscores, and the value holds
        // the full Azerbaijani sentence. A key is matched as an exact string, so renaming one here
        // without changing every place that looks it up leaves that text absent from the map.
        strings.put("prepare_the_limit_to_use_the_rule","Qaydalardan istifadə etmək üçün limiti hazırlayın:");
strings.put("solve_integral_by_completing_the_square_then_using_substitution","Ikaməsi istifadə edərək daha kvadratı tamamlayaraq ayrılmaz həll edin");
strings.put("integration_of_rational_fractions","Rasional hissələrin entegrasiyası");
strings.put("solve_integral_by_substitution","Ikaməsi ile yekparə həll edin");
strings.put("substitute_trig_function_to_solve_using_quadratic_formula","Yedək triqonometrik funksiya kvadratik Formul istifadə edərək həll etmək üçün");
strings.put("simplify_contents_of_differentation_before_derivating","Yaratmadan əvvəl fərqliləşdirmə tərkibini sadələşdirin");
// Short entries such as this one and "than", "if" and "then" below hold a word or phrase rather
// than a sentence. Each value carries its own capitalisation: "if" gives "Əgər" with a capital
// letter, while "than" gives lower-case "görə".
strings.put("find_the_derivative_of","Törəməni tap");
strings.put("use_squeezing_theorem","Teoremi sıxma istifadə edin");
strings.put("chebyshevs_conditions","Chebyshev şərtləri");
strings.put("than","görə");
strings.put("if","Əgər");
// Two entries share this line. In the value for "then", the two words are separated by four
// characters: an ordinary space, two U+00A0 no-break spaces written as Java unicode escapes, and
// another ordinary space. A line break is not allowed at a no-break space.
strings.put("then","o \u00a0\u00a0 zaman");        strings.put("integration_by_parts","Parçaları tərəfından İntegrasiya:");
strings.put("break","Fasilə");
strings.put("at_zeros_of_f","f sıfır olaraq");
strings.put("because_indefinite_integral_drop_abs","?Biz Belirsiz ayrılmaz Çünkü biz onun şeyi olumlu olduğunu varsayalım ve mutlak değer Çubukları düşecek.");
strings.put("lim_const","?Bir sabitin Limiti sabiti eşittir: 'c' sonra bir sabit ise");
// The lim_ and pull_const_lim entries name the limit laws one by one: sum, product, quotient,
// logarithm, constant and variable. Each is a separate key, so a change to the wording of one
// law's text leaves the others unchanged.
strings.put("pull_const_lim","Sərhəddin xaricinə sabitləri çəkin");
strings.put("lim_prop_quo","Bölüm üçün sərhəd özəlliklərindən istifadə edin:");
strings.put("lim_prop_prod","Məhsulun sərhəd özəlliklərindən istifadə edin:");
strings.put("lim_prop_sum","Toplamı üçün sərhəd özəlliklərindən istifadə edin:");
strings.put("lim_var","?Bir değişkenin Limiti değişken yaklaşımlar değer:");
strings.put("lim_const_itselft","sabit limiti davamlı olaraq özü:");
strings.put("lim_prop_log","Logarifma üçün sərhəd özəlliklərindən istifadə edin:");
strings.put("sol_not_poss_pos_neg","Sol tərəfi həmişə müsbət olduğundan sağ tərəfi neqativ olduğunda həll olması mümkün deyil");
strings.put("to_get_same_base","?Her iki tarafta da eyni baz almak için kimi ifade yazmaq");
// apply_log_sides and apply_ln_sides are separate keys for the general logarithm and the natural
// logarithm, so the two steps can show different wording.
strings.put("apply_log_sides","Hər iki tərəfə gündəlik funksiyaları tətbiq edin");
strings.put("apply_ln_sides","Hər iki tərəfə ln funksiyasını tətbiq edin");
strings.put("simplify_factors_of_the_product","Məhsulun amillərini sadələşdirmə");
strings.put("use_the_rule","Qaydadan istifadə edin");
strings.put("so","deməli");
strings.put("use_deriv_inverse","Tərs kotanjant törəmə qaydasından istifadə edin:");
// The three since_we_have_ keys differ only by their trailing digit. Their values name
// sqrt(a^2-x^2), sqrt(a^2+bx^2) and sqrt(x^2-a^2) in that order, each with its own trigonometric
// substitution, so a lookup with the wrong digit shows the text for a different radical form.
strings.put("since_we_have_1","Biz sqrt (a^2-x^2), trigonometrik ikamə x=a/b günah x istifadə edə durum var bu yana");
strings.put("since_we_have_2","Biz sqrt (a^2+bx^2), trigonometrik ikamə x=a/b bronzluk x istifadə edə durum var bu yana");
strings.put("since_we_have_3","Biz davayı olduğundan burada sqrt (x^2-a^2), trigonometrik ikamə x=a/b sn x istifadə edə");
strings.put("solve_use_trig","Triqonometrik iqamədən istifadə edərək həll edin");
strings.put("raise_num_denom_to_power","?Iktidara payda kaldırın ve ödəmək");
strings.put("since","Bəri");
strings.put("remove_abs_even_pow","Cüt ustə mutləq dəyəri qaldır");
strings.put("use_drv_rule_prod","Məhsul törəmə qaydalarından istifadə edin:");
strings.put("use_drv_rule_qut","Bölüm üçün törəmə qaydalarından istifadə edin:");
strings.put("to_pow2","2 iktidara");
// der_const_zero, der_e_itselft and der_var1 state a finished fact about a derivative. The der_
// entries further down instead end in a colon, which leads into whatever is shown after the text.
strings.put("der_const_zero","Sabit törəmə sıfırdır");
strings.put("der_rule_sum","Toplam törəmə qaydalarından istifadə edin:");
strings.put("bring_pow_base_reduce1","?Baz önünde USU gətirin Usu 1 ile azaltin ve:");
strings.put("use_","istifadə edin:");
strings.put("der_e_itselft","e ^ x törəməsi özünə bərabərdir");
strings.put("der_raisede","Yüksəldilmiş ifadə törəmə qaydalarından istifadə edin:");
strings.put("pull_const_der","Sabitləri törəmənin xaricinə çəkin:");
strings.put("move_denom_other_sign","?paydayi bölünmenin diğer tarafına taşı ve üs işaretini değiştir");
strings.put("der_log","Logarifma törəmə qaydalarından istifadə edin:");
strings.put("der_abs","Mütləq dəyər törəmə qaydalarından istifadə edin:");
strings.put("der_var1","Bir dəyişkənin törəməsi 1'dir");
// The der_ block from here to der_ihcsc pairs each function with its derivative-rule sentence. The
// blocks run in this order: plain trigonometric, inverse trigonometric (der_inv_), hyperbolic
// (der_h) and inverse hyperbolic (der_ih). Each value is built from the function name followed by
// a similar closing phrase, so a new function fits in as one more key of the same form.
strings.put("der_sin","Sinus törəmə qaydalarından istifadə edin:");
strings.put("der_tan","Tangens törəmə qaydalarından istifadə edin:");
strings.put("der_cot","Kotangens törəmə qaydalarından istifadə edin:");
strings.put("der_cos","Kosinus törəmə qaydalarından istifadə edin:");
strings.put("der_sec","Sekans törəmə qaydalaından istifadə edin:");
strings.put("der_csc","Kosekans törəmə qaydalarından istifadə edin:");
strings.put("der_inv_sin","Tərs sinus törəmə qaydalaından istifadə edin:");
strings.put("der_inv_cos","Tərs kosinus törəmə qaydalarından istifadə edin:");
strings.put("der_inv_tan","Tərs tangens törəmə qaydalarından istifadə edin:");
strings.put("der_inv_cot","Tərs kotangens törəmə qaydalarından istifadə edin:");
strings.put("der_hsin","Hiperbolik sinus törəmə qaydalarından istifadə edin:");
strings.put("der_hcos","Hiperbolik kosinus törəmə qaydalarından istifadə edin:");
strings.put("der_htan","Hiperbolik tangens törəmə qaydalarından istifadə edin:");
strings.put("der_hcot","Hiperbolik kotangens törəmə qaydalarından istifadə edin:");
strings.put("der_hsec","Hiperbolik sekant törəmə qaydalarından istifadə edin:");
strings.put("der_hcsc","Hiperbolik kosekant törəmə qaydalarından istifadə edin:");
strings.put("der_ihsin","Tərs hiperbolik sinus törəmə qaydalarından istifadə edin:");
strings.put("der_ihcos","Tərs hiperbolik kosinus törəmə qaydalarından istifadə edin:");
strings.put("der_ihtan","Tərs hiperbolik tangens törəmə qaydalarından istifadə edin:");
strings.put("der_ihcot","Tərs hiperbolik kotangens törəmə qaydalarından istifadə edin:");
strings.put("der_ihsec","Tərs hiperbolik sekant törəmə qaydalarından istifadə edin:");
strings.put("der_ihcsc","Tərs hiperbolik kosekant törəmə qaydalarından istifadə edin:");
// The int_ keys hold integral step texts. int_pull_minus and int_pull_const are separate entries,
// one for moving a minus sign outside the integral and one for moving constants outside it.
strings.put("int_pull_minus","Mənfi işarəni integralın xaricinə çək");
strings.put("int_detail_future","Gələcək versiyalarda ətraflı açıqlama.");
strings.put("int_pull_const","Sabitləri inteqralın xaricinə çək");
strings.put("resolve_signs_on_fraction","?Fraksiyonu üzerindeki İşaretler Coz");
strings.put("if_f_cont_even","f (x), [-a, a] üzərində davamlıdırsa ,və f cüt bir funksiyadırsa o zaman");
// These two values contain the formula inline, with the absolute-value bars and the comparison
// signs stored as plain characters. The map only stores them, so no formatting is applied to them
// here.
strings.put("if_a_int_gr","| a | = a əgər a> 0");
strings.put("if_a_int_ls","| a | = a əgər a <0");
// The leading underscore is part of the key, as it also is for "_for" further down. A lookup must
// include it to find these entries.
strings.put("_one_or_more_factors_must_be_zero","bir və ya bir çox amil sıfır olmalıdır");
strings.put("_the_base_must_also_be_zero","Döşəmə də sıfır olmalıdır.");
// This value is a bare formula with no Azerbaijani words, so it is stored and returned exactly as
// written.
strings.put("distributefractionsofintegralop","a / c + b / c.");
strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved","Mütləq bir dəyər mənfi bir ədədə bərabər ola bilməz, buna görə tənlik həll edilə bilməz");
strings.put("add_together","Əlavə et");
strings.put("add_the_opposite_of","Tam tərsini əlavə et");
strings.put("add_the_opposite_of_term","Dövr tərsini əlavə et");
// The abbreviation in parentheses, used for the common denominator, appears in several values:
// here and in already_has_lcd, to_get_lcd, to_have_lowest_common_denominator and the two using-LCD
// entries. Changing its spelling in one of them leaves the others as they are.
strings.put("adjust_the_terms_based_on_lcd_which_is","Olan (EDOP) əsaslanan terminləri ayarlayın");
strings.put("already_has_lcd_so_just_carry_it_down","Onsuz da EDOP vardır,bu səbəblə,sadəcə onu yenidən");
strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative","Həmçinin tərs bərabərsizlik,çünki hasili bir mənfi");
strings.put("also_flip_the_inequality","Həmçinin bərabərsizliyi çevirmək");
strings.put("and","və");
strings.put("and_flip_the_inequality_because_we_divided_by_a_negative","və bərabərsizliyi mənfi tərəfindən bölünmüş halda çevirmək çünki");
strings.put("and_flip_the_inequality","və bərabərsizliyə çevirmək");
strings.put("and_set_the_factors_equal_to_zero","və amilləri sıfıra bərabər et");
strings.put("drop_denominator_of_one","?Hər hansı bir fraksiyon paydayı 1'e eşit olsa, o fraksiyon Paya eşittir.");
strings.put("drop_factor_of_one","Birleye vurulan hər şey özünə bərabərdir");
strings.put("drop_zero_term","Sıfır müsbət bir şey özünə bərabərdir");
strings.put("as_a_power_of","bir güc olaraq");
strings.put("asymptotic_analysis","Asimptotik təhlili");
strings.put("attempt_to_divide_without_a_numerator","Numaratör olmadan bölmə cəhdində");
strings.put("break_down_the_range","Çevirmə aralığı");
strings.put("break_down_the_root","Kök yıxın");
strings.put("rootwithinrootop","Tək bir kök içinə kök kök Çevirmə");
strings.put("expandfractionop","Təxmini kəsrlər toplamı içinə sağdakı bölümü parçala");
strings.put("by","tərəfindən");
strings.put("by_adding_the_exponents_on_common_base","Ortaq baza əsaslar əlavə edərək");
strings.put("by_factoring_out_and_canceling_common_factors","?Ortak faktörlerin Faktorinq ləğv olundu ederek ve");
strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator","en aşağı Ortaq payda ilə iki tarəfı çarpılaraq");
strings.put("calculate","Hesablamaq");
strings.put("can_be_compared_to","ilə müqayisə edilə bilər");
strings.put("can_be_written_as_a_quotient","1 bir məxrəc ilə quotient kimi yazılı bilər");
// cannot_divide_by_zero and missing_denominator_for_division are two separate messages for
// division input, one about a zero divisor and one about a missing denominator, the second worded
// as a question to the user.
strings.put("cannot_divide_by_zero","Sıfırla bölə bilməz");
strings.put("missing_denominator_for_division","Bunu anlamıram,bir məxrəcdə əksik varmı?");
strings.put("carry_down_a_one_for_the","biri aşağə daşıyın çünki");
strings.put("carry_down_the_unmodified_factors","Dəyişdirilməmiş amilləri aşağı daşıyın");
// The value ends with a space. That space is part of the stored text and comes back with every
// lookup, as it does for eliminate_both_roots_in, factordenominatorop,
// take_the_root_of_both_sides_of and credits below.
strings.put("chainrule","Zəncir Qaydası: Xarici funksiyanı ayırd et və daxili funksiyann törəməsinə vurun ");
strings.put("fails_extraneous_solution","çek uğursuz: xarici bir həll");
strings.put("checks_out","Tam nəzarət");
strings.put("choose_single_operation_for","Bir addım seçin");
strings.put("choose_operation","Əməliyyatı Seçin");
strings.put("collect", "Yığ");
strings.put("combine_the_root_and_the_exponent_for","Kök və əsas üçün birləşdirin");
// Different keys may share one text: convert_the_terms_in and combine_the_terms_in here,
// there_is_no_solution_for_any_number and no_solution, of_equation and in_the_equation, simplify
// and infnitytoe. Each key is still its own entry, so editing one value leaves its twin unchanged.
strings.put("convert_the_terms_in","Terminləri birləşdirin");
strings.put("combine_the_terms_in","Terminləri birləşdirin");
strings.put("completethesquareop","Kvadratı tamamlayın");
strings.put("computefunction","Funksiyanı hesabla");
strings.put("convert","Çevirmək");
strings.put("decimaltofraction","Onluq sayı kəsrə çevir");
strings.put("could_be_either","ikisindən biri ola bilər");
strings.put("cross_multiply","Vurun çarpaz");
strings.put("denominator","məxrəc");
strings.put("derationalizefractionop","?DeRationalizeFraction");
strings.put("resolve_the_signs_for","işarələrini təyin edin");
strings.put("basicdifferentiation","Təməl ifadə Fərqliləşdirmə");
strings.put("distribute","Dağıtmaq");
strings.put("distributelimit","Sərhəddi dağıtın");
strings.put("divide","Bölün");
strings.put("infinitfractionsop","Məxrəc ən yüksək güclə həm surəti həmdə məxrəci böl");
strings.put("divide_both_sides_of_equation","Tənliyin hər iki tərəfini böl");
strings.put("either_all_variable_values_make_the_equation_true_or_none_do","Ya bütün dəyişkən dəyərləri tənliyi doğru edər ya da heç biri etməz");
strings.put("eliminate_both_roots_in","Həm kökləri ortadan qaldırın ");
strings.put("eliminate_the_fractional_exponent_in","Funksiyanal əsas ortadan qaldırın");
strings.put("eliminate_the_root_in","Kök ortadan qaldırın");
// The entries from warning_empty_term through
// expression_must_be_an_equation_inequality_or_range_to_find_a_solution include input checks: an
// empty parameter, too few variables, and an expression that is not an equation, inequality or
// range.
strings.put("warning_empty_term","Boş parametr qəbul edilməz");
strings.put("enter_calculation_here","Burada sualınızı yazın");
strings.put("equal_to_zero","sıfıra bərabər");
strings.put("equation_identically_true","Eyni həqiqi tənlik");
strings.put("equation_must_have_at_least_one_variable_to_solve","Tənlik həll etmək üçün ən az bir dəyişkənə sahib olmalıdır");
strings.put("interpreter_error","İfadələri oxuyarkən");
strings.put("evaluate","Dəyərləndirmək");
strings.put("expand_the_binomial","Binomu genişlətin");
strings.put("expand_the_polynomial","Çoxhədlini genişlətin");
strings.put("expand_the_term","Termini genişlətin");
strings.put("expand_the_trinomial","Trinomiali genişlətin");
strings.put("exponent_has_no_base","Əsas döşəməyə sahib deyil");
strings.put("express","Ifadə et");
strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution","Həllini tapmaq üçün İfadə bir tənlik,bərabərsizlik və ya aralıq olmalıdır");
strings.put("factor","Amil");
strings.put("factor_difference_of_two_cubes","İki kub qayda fərqi əməl edərək bu ifadəni amil");
strings.put("factor_out","Xarici amil");
strings.put("highesttermop","İfadə içində ən yüksək terminini xarici amil");
strings.put("factor_out_the_perfect_root","Mükəmməl kök xarici amil");
strings.put("factor_parts_of_the_expression","İfadə amil parçaları");
strings.put("factor_quadratic_expression","amil kvadratik ifadə");
strings.put("factor_sum_of_two_cubes","İki kub amil toplamı");
strings.put("factordenominatorop","Məxrəc amili ");
strings.put("factor_the_left_side_of","Sol tərəfini amil");
strings.put("factor_difference_of_two_squares","İki kvadrat qayda fərqi tətbi edərək bu ifadəni amil");
strings.put("polynomiallimitop","?En yüksek vadeli formu limit işlevi Faktorinq sayını bul");
strings.put("nrootlimitop","?Ikamesi Limiti bul");
strings.put("rationalizeproductfractionop","Məxrəci rasionallaşdıraraq limiti tap");
strings.put("derationalizeproductfractionop","Surət səmərələşdirilməsi ilə limit tap");
strings.put("flip_the_sign_of","İşarəni çevirin");
// "for" and "_for" both hold the same word, differing only in the case of its first letter ("Üçün"
// versus "üçün"). The key with the underscore therefore gives the lower-case form.
strings.put("for","Üçün");
strings.put("_for","üçün");
strings.put("from","etibarən");
strings.put("from_both_sides_of_the_equation","tənliyinin iki tərəftən");
strings.put("from_the_left_side_of_equation","tənliyin sol tərəfi");
strings.put("from_the_top_and_bottom_of_the_fraction","faksiyanın üstündən və altından");
strings.put("remove_the_unnecessary_parentheses_for","Lazımsız mötərizələri qaldırın");
strings.put("get_rid_of_square_root_in_denominator_of","?Kare köküyü paydadan Kaldir");
strings.put("get_rid_of_the_denominator","Məxrəci yox et");
strings.put("get_rid_of_the_fractions_in","Kəsrləri yox et");
// These two values explain opposite sign cases for a negative base: an even exponent cancels the
// sign, and an odd exponent lets it move to the front. They start in lower case.
strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out","cüt hissə var, beləcə əsasın mənfi işarəsi özünü ləğv edər");
strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front","tək bir hissə var,beləcə əsasınmənfi işarəsi önə daşına bilər");
strings.put("help","Kömək");
strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative","Ancaq, dəyər cüt qüvvətə yüksəldilərsə mənfi ola bilməz");
// The value ends in a colon, which leads into whatever follows it on screen.
strings.put("unknown_character","Qanunsuz simvolu:");
strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side","Bu tənliyi kvadratik düsturdan istifadə edərək həll etmək üçün,sol tərəfə bütün terminləri daşımaq lazımdır");
strings.put("indeterminate_form","Naməlum form");
strings.put("into","içinə");
strings.put("into_a_single_range","Tək bir aralığına");
strings.put("into_exponent_form","eksponent forma");
strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator","Sürətin kökü böl məxrəcin kökü");
strings.put("into_two_inequalities","İki bərabərsizlik halına");
strings.put("is","dır");
strings.put("combine","Birləşdir");
strings.put("combine_fractions_and_factors","?Fraksiyonları faktorları birleştirin ve");
strings.put("combine_the_two_inequalities","İki bərabərsizliyi birləşdirin");
// The three keys on this line and the next three lines share one prefix. The two with "cannot" and
// "cant" hold identical text, so a lookup with either spelling gets the same message.
strings.put("lhospialrule", "L'Hospital qaydası");
strings.put("nortario_cannot_do_anything_with_that_input", "Solvix o giriş ilə bir şey edə bilməz");
strings.put("nortario_cant_do_anything_with_that_input", "Solvix o giriş ilə bir şey edə bilməz");
strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "Solvix bu cür bərabərsizliyi həll edə bilməz (hələki)");
strings.put("may_be_any_number","hər hansı bir say ola bilər");
strings.put("move","Köçür");
strings.put("move_factors_not_having","Köçür amillər olmayan");
strings.put("move_terms_around_in","?Etrafinda Terimleri taşı");
strings.put("move_the_term","?terimi taşı");
strings.put("multiply","Vurun");
strings.put("multiply_both_sides_by_1","- 1 ilə hər iki tərəfin hasilini tapın.");
strings.put("multiply_both_sides_of","Hər iki tərəfini vurun");
strings.put("multiply_numerator_by_inverse_of_the_denominator","Məxrəcin tərsi ilə sürətin hasilini tapın");
strings.put("multiply_together","Birlikdə vurun");
strings.put("must_enter_math_expression_before_running","Qoşmadan əvvəl riyazi ifadə yazmalısınız");
strings.put("must_run_test_before_saving_it","Yadda saxlamadan əvvəl yoxlamanı qoşmaq lazımdır");
strings.put("there_is_no_solution_for_any_number","Həlli yoxdur");
strings.put("no_solution","Həlli yoxdur");
strings.put("none","heç biri");
strings.put("numerator","Sürət");
strings.put("of","arasında");
strings.put("of_equation","Tənliyin");
strings.put("in_the_equation","Tənliyin");
strings.put("or","və ya");
strings.put("order_factors_for","Faktorları düzənlə");
strings.put("outside_the_radical","Radikal bayıra");
strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root","?Bir kök güc girişi 9 numara 1 və ya değişken Xahiş edirik");
strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root","?Bir kök güc girişi, bir sayı və ya bir değişken Xahiş edirik");
strings.put("product_with_factor_zero_is_zero","Faktor sıfır ilə məhsul sıfırdır");
strings.put("pull_perfect_roots_out_of","Mükəmməl kökləri bayıra çəkin");
strings.put("pull_the_perfect_root_of","Mükəmməl kök çəkin");
strings.put("raise_both_sides_of","Hər iki tərəfini silin");
strings.put("reduce","Azaldın");
strings.put("reorder","Yenidən sırala");
strings.put("replace","Dəyişdir");
strings.put("result","Nəticə");
// "result" and "output" hold the same word, but "output" adds a trailing colon. Choosing the key
// therefore decides whether the colon is shown.
strings.put("output","Nəticə:");
// returndiff, returnintegral, returnlimit and returnquotient are four separate keys for going back
// to the original derivative, integral, limit or quotient once the simplified form is reached.
strings.put("returndiff","Sadələşdirilmiş funksiya ilə indi, orjinal törəməni qaytar");
strings.put("returnintegral","?Basitleştirilmiş integrali ile şimdi, orijinal ayrılmaz qayıt");
strings.put("returnlimit","Sadələşdirilmiş funksiya ilə indi, orjinal sərhəddi qaytar");
strings.put("returnquotient","?Basitleştirilmiş payda şimdi, orijinal sayının qayıt ve ödəmək");
strings.put("carry_down_the","Dəyişdirilməmiş Rewrite");
strings.put("set","Set");
strings.put("simplify","Sadələşdirmək");
strings.put("infnitytoe","Sadələşdirmək");
strings.put("limitdefinition","Təməl Limiti sadələşdirin");
strings.put("simplifylimit","Limiti sadələşdirin");
strings.put("simplify_the_product","Məhsulu sadələşdirin");
strings.put("simplify_the_quotient","Əmsalı sadələşdirin");
strings.put("simplify_the_root","Kökü sadələşdirin");
strings.put("simplify_the_sum","Toplamı sadələşdirin");
strings.put("simplifyfunctionoflimit","Limit funksiyasının sadələşdirilməsi");
strings.put("no_solution_contradiction","?Bütün değişkenler elimine edilir ve nəticə yanlış Beyani olduğundan, denklem bir çelişkidir");
strings.put("identity_solution","?Bütün değişkenler elimine edilir ve nəticə gerçek bir ifadesi olduğundan, denklem bir kimlik");
strings.put("once_the_variable_has_been_eliminated_in","?Değişken elimine Beri");
strings.put("so_highest_order_terms_are_first","Beləliklə, yüksək mərtəbədən terminlər ilk sırada");           
strings.put("solution","Həll");
strings.put("solution_doesnt_satisfy_the_original_equation","Həll orjinal tənliyi razı etməz");
strings.put("solution_satisfy_the_original_equation","Həll orjinal tənliyi razı");
strings.put("solve_each_part_of_the_junction","Qovşağında hər bir hissəsi həll");
strings.put("solve_equation","Tənliyi həll edin");
strings.put("solve_error","Hətta həll edin");
strings.put("substitute","Vəkil");
strings.put("internalsubstituionsop","İlə dəyişkən yerinə");
strings.put("subtract","Çıxartmaq");
strings.put("swap_the_sides_of_equation","Tənliyin tərəfini dəyişdirin");
strings.put("take_the_root_of_both_sides_of","Hər iki tərəfində kök alın ");
strings.put("lograisedtoproductop","?A iktidar logaritma tabanının üs süreleri Günlüğü");
strings.put("logdistributionopproduct", "?A ürünün logaritması ürünün faktörlerin Günlükleri toplamıdır.");
strings.put("logdistributionopquotient", "?A Bölümün logaritma temettü Ekşi Bölen günlük Günlüğü.");
strings.put("calculatelogarithmop1", "?");
strings.put("the_value_of","dəyəri");
strings.put("therefore","Bu səbəblə");
strings.put("to_both_sides_of","Hər iki tərəfinə");
strings.put("to_eliminate_the_exponent_on_the_left_side","Sol tərəfdəki əsası ortadan qaldırmaq üçün");
strings.put("to_fit_quadratic_equation_format","İkinci dərəcədən tənliyə uyğun olaraq");
strings.put("to_get_lcd","EDOP almaq üçün");
strings.put("to_have_lowest_common_denominator","Ən aşağı Ortaq məxrəc (EDOP) malik");
strings.put("to_the_other_side_of_equation","Tənliyin digər tərəfinə");
strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent","Bölünmə digər tərəfinə əsas işarəsini dəyişdirmək");
strings.put("to_the_power_of","gücünə");
strings.put("too_many_equation_or_inequality_signs","Çoxlu tənlik və ya bərabərsizlik işarələri");
strings.put("top_and_bottom_by","Üst və alt tərəfindən");
// unmatched_absolute_value_found and unmatched_parentheses_found, along with
// too_many_equation_or_inequality_signs just above, are parse-error messages. They hold only the
// error text, with no position or character in it.
strings.put("unmatched_absolute_value_found","Bənzərsiz mütləq dəyər tapıldı");
strings.put("unmatched_parentheses_found","Bənzərsiz mötərizə tapıldı");
strings.put("use","İstifadə");
strings.put("exponentiallimitsop","?Üstel üçün sınır özelliğini kullanın");
strings.put("usetheidentity","Kimlikdən istifadə edin");
strings.put("use_quadratic_formula_on_equation","Tənıikdə kvadratik düsturdan istifadə edin");
strings.put("to_have_the_lowest_common_denominator_then_add_them","Ən kiçik ortaq məxrəcdən istifadə edərək (EDOP)");
strings.put("using_the_lowest_common_denominator_lcd","Ən kiçik ortaq məxrəcdən istifadə edərək (EDOP)");
strings.put("variable_expected","Dəyişkən gözlənilir");
strings.put("moveterm1","Biz grup bir tarafta bütün değişken Terimleri ve denklemin diğer tarafında bütün sabit Terimleri gerekir.");
strings.put("with","ilə birlikdə");
strings.put("zero_factor_principle","Sıfır faktoru prinsipi:");







        // Interface texts start here: keyboard labels, menu items, settings, help screens, and
        // camera and permission messages. Many are grouped by prefix, such as m_ for menu entries,
        // pg_ for problem-generator choices, rf_ for the feedback questions and ocr_ for camera
        // reading. The same text can appear under two keys, as with keyboard_graph and m_graph, or
        // settings and m_settings.
        strings.put("keyboard_graph", "Qrafik");
        strings.put("keyboard_solve", "Həll et");
        strings.put("about", "Haqqında");
        strings.put("extra_functions", "Ekstra funksiyaları");
        strings.put("basic", "Təməl");
        strings.put("cancel", "Ləğv et");
        strings.put("view_sub_steps", "Görünüm alt addımları");
        strings.put("action_bar_buttons", "Eyləm çubuğu düymələri");
        strings.put("home", "Başlanğıc");
        strings.put("settings", "Ayarlar");
        strings.put("m_settings", "Ayarlar");
        strings.put("m_send_feedback", "Göruşlərinizi göndərin");
        strings.put("m_graph", "Qrafik");
        strings.put("m_camera", "Kamera");
        strings.put("m_tos", "İstifadə şərtləri");
        strings.put("m_a", "Haqqında");
        strings.put("m_help", "Kömək");
        strings.put("m_pp", "Gizlilik politikası");
        // The pg_ keys cover topic names (algebra through integral) and the difficulty levels
        // pg_easy, pg_medium and pg_advanced. pg_expression and pg_difficulty, further down, share
        // the same prefix.
        strings.put("pg_algebra", "Cəbr");
        strings.put("pg_trigonometry", "Triqonometriya");
        strings.put("pg_limit", "Limit");
        strings.put("pg_differentiation", "Fərqliləşdirmə");
        strings.put("pg_integral", "Inteqral");
        strings.put("pg_easy", "Asan");
        strings.put("pg_medium", "Orta");
        strings.put("pg_advanced", "İnkişaf etmişt");
        strings.put("please_enter", "İlk olaraq daxil edin");
        strings.put("m_add_function", "Funksiyanı əlavə et");
        strings.put("worksheet", "Çalışma məkanı");
        strings.put("problem_generator", "Problem generatoru");
        strings.put("m_save", "Yadda Saxla");
        strings.put("m_share", "Paylaş");
        // failed_to_save_the_file, file_saved_successfully, file_is_already_saved and
        // nothing_to_save cover the possible saving outcomes, each as its own message.
        strings.put("failed_to_save_the_file", "Qovluq saxlanıla bilmədi.");
        strings.put("file_saved_successfully", "Qovluq müvəffəqiyyətlə yadda saxlandı");
        strings.put("file_is_already_saved", "Qovluq daha əvvəl yadda saxlanıldı");
        // The favorites texts are spread across several keys: favorites, m_add_fv,
        // added_to_favorites and you_havent_added_any_favorites_yet. A consistent change to the
        // word used for a favorite means editing each of them.
        strings.put("favorites", "İdeal");
        strings.put("generate", "Yaratmaq");
        strings.put("m_add_fv", "İdeallara əlavə et");
        strings.put("edit", "Düzənlə");
        strings.put("graph", "Qrafiki çək");
        strings.put("you_havent_added_any_favorites_yet", "Siz hələki ideal əlavə etməmisiniz!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Solvix addım addim riyaziyyat misalları həll edən bir programdır.");
        strings.put("next", "Sonrakı");
        strings.put("mm_is_a", "Solvix addım addım riyaziyyat misalları həll edicidir.");
        strings.put("pg_expression", "Ifadə");
        strings.put("as_a_start_up_we_are", "Bir start-up olaraq, davamlı olaraq yeni funksiyalar əlavə edərək programı inkişaf etdiririk. Bizə və bizim məhsula güvəndiyiniz üçün təşəkkür edirik.");
        strings.put("solve", "Həll et");
        strings.put("m_grid", "Göstər / gizlə şəbəkəni");
        strings.put("how_to_input", "Giriş necə edilir?");
        strings.put("pg_difficulty", "Çətin");
        strings.put("how_to_generaten_a_problem", "Misal necə yaradılır?");
        strings.put("help_using_worksheet", "Çalışma stifadə edərək kömək?");
        strings.put("help_using_graph", "Qrafikdən istifadə edərək kömək?");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "Əgər bir misal necə yazılır deyə öyrənmək istəsəz, formula tıklayın");
        strings.put("show_steps", "Addımları göstər");
        strings.put("error", "Xəta");
        strings.put("was_this_helpful", "Bu kömək etdimi?");
        // rf_good_to_hear and rf_can_we_make_better are the two follow-up questions after
        // was_this_helpful. Both end in a question mark stored in the value.
        strings.put("rf_good_to_hear", "Eşitmək gözəldir! istəyirsizmi?");
        strings.put("rf_can_we_make_better", "Biz daha yaxşı edə bilərəkmi?");
        strings.put("rate", "Hissə");
        strings.put("saving", "Qənayət");
        strings.put("added_to_favorites", "İdeallara əlavə edildi");
        strings.put("nothing_to_save", "Yadda saxlamaq üçün bir şey yoxdu!");
        // The notation texts name the differentiation notations a user can choose between. The
        // choices that follow, slow, normal, fast and no_animation, are the animation speed
        // options.
        strings.put("notation_for_differentiation", "Diferansiyal üçün notasya");
        strings.put("language", "Dil");
        strings.put("leibnizs_notation_ddx", "Leybnits notasyası dx");
        strings.put("lagranges_notation_fx", "Lagrange notasyası f'(x)");
        strings.put("animation_speed", "Animasiyalar sürəti");
        strings.put("slow", "Yavaş");
        strings.put("normal", "Normal");
        strings.put("fast", "Sürətli");
        strings.put("no_animation", "Heç bir animasiya");
        strings.put("version", "Versiya");
        strings.put("branches", "Növləri");
        strings.put("edit_description", "Açıqlamanı düzənlə");
        strings.put("contribute", "Töhfə ver");
        strings.put("write_here_the_correct_description", "Burada doğru açıqlamanı yazın");
        strings.put("thank_you_for_your_submission", "Təqdim üçün təşəkkür edirik");
        strings.put("method", "Metod");
        strings.put("oops_something_went_wrong_please_try_again", "Oops! Bir yanlış oldu. Xahiş edirik təkrar yoxlayın");
        strings.put("welcome_to_nortario", "Solvix-a Xoş gəlmisiniz");
        strings.put("click_inside_the_square_to_input_expression", "Giriş üçün daire daxilinə tıklayın");
        strings.put("open_source_credits", "Açıq qaynaq krediti");
        strings.put("credits", "Əməyi keçənlər ");
        // Keys may be whole English sentences, as here. The key must match letter for letter, so
        // its exact spelling has to be kept in every lookup.
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Üzr istəyirik, Solvix versiyanız köhnədir. Oyun anbarından (play store) axırıncı versiyanı yükləyə bilərsiniz");
        // version_outofdate, update and couldnt_launch_the_market are separate texts for an
        // outdated version, the update action, and a failed attempt to open the app market.
        strings.put("version_outofdate","Versiya köhnədir");
        strings.put("update","yenilə");
        strings.put("where_u_","burada: u =");
        strings.put("couldnt_launch_the_market","Market başladıla bilinmədi");
        strings.put("result_is_too_large_to_calculate","Nəticə hesablamaq üçün çox böyükdü");
        // These two values state the assumptions made about variables, c and d, or z, being
        // positive. The variable letters are fixed inside the text.
        strings.put("assuming_c_and_d_are_positive","c və d müsbət hesab edilərək");
        strings.put("assuming_z_is_positive","z müsbət hesab edilərsə");
        // Several graph-analysis headings are stored in capitals, such as "SIFIRLAR" and "ARTAN VƏ
        // AZALAN ARALIQLAR", while others are in mixed case. The map returns each one exactly as
        // written and changes no case.
        strings.put("domain","Təsvir KÜMESİ");
        strings.put("zeros", "SIFIRLAR");
        strings.put("symmetry", "Simmetriya");
        strings.put("asymptotes", "Asimptotlar");
        strings.put("horizontal", "Üfuqi");
        strings.put("vertical", "Şaquli");
        strings.put("oblique", "Əyik");
        strings.put("extreme_points", "EKSTREMUM Nöqtələri");
        strings.put("increasing_and_decreasing_intervals", "ARTAN VƏ AZALAN ARALIQLAR");
        strings.put("graph_analysis", "Qrafik Analizi");
        strings.put("inflection_points", "Bükülmə nöqtələri");
        strings.put("inflection_intervals", "BÜKÜLMƏ ARALIQLARI");
        strings.put("but_we_will_analyse_in", "Amma biz analiz edəcəyik");
        strings.put("analysing", "analiz edərkən");
        strings.put("factor_sum_of_two_quartics", "iki Dördüncü əsasın toplamını faktorlayın");
        strings.put("factor_difference_of_two_quartics", "İki Dördüncü əsasın toplamını faktorlayın");
        strings.put("language_credits","Dil kredit");
        // odd, even, neither and zero_at hold single lower-case fragments rather than sentences,
        // with no ending punctuation.
        strings.put("odd", "tək");
        strings.put("even", "cüt");
        strings.put("neither", "nə");
        strings.put("zero_at", "sıfır");
        strings.put("radian_is_default_not_degree", "Radian default deyil dərəcəsidir.");
        strings.put("if_you_want_to_use_degrees_press_the_button", "Siz istifadə etmək istəyirsinizsə dərəcə düyməsini basın");
        strings.put("font_size", "font ölçüsü");
        strings.put("large", "böyük");
        strings.put("extra_large", "böyük əlavə");
        strings.put("info", "məlumat");
        strings.put("quick_support_responses","");
        strings.put("video_add_message","");
        strings.put("premium","");
        strings.put("upgrade","");
        strings.put("upgrade_for","");
        strings.put("no_ads","");
        strings.put("in_app_billing_is_not_available","");
        strings.put("upgrade_to_premium","");
        strings.put("watch_video","");
        // The escaped double quotes put literal quotation marks around the permission name inside
        // the stored text.
        strings.put("premission_write_message","\"Xarici Saxlama Yaz\" icazəsi şəkilləri saxlamağa imkan verir. Xahiş olunur, bu icazəni App Ayarlarında saxlayın.");
        strings.put("to_see_all_steps","Bütün addımları mükafata yüksəltmək üçün.");
        strings.put("reached_limit_exercises","Bu gün üçün məşq limitinə çatdınız.");
        strings.put("history", "Tarix");
        // The ocr_ keys hold the camera-reading messages: a failed read, the crop hint,
        // processing, taking a picture, a failed server connection and the camera permission
        // request.
        strings.put("ocr_could_not_read", "Matematik problemi oxunmadı, yenidən cəhd edin");
        strings.put("ocr_start_dragging_crop", "Ölçmək üçün sürükleyin");
        strings.put("ocr_processing_image", "Şəkil işlənir");
        strings.put("ocr_taking_picture", "Şəkil çəkmək");
        strings.put("ocr_no_internet", "Serverə bağlanıla bilmədi. İnternet bağlantınızı yoxlayın və yenidən cəhd edin");
        strings.put("ocr_camera_permission", "Kamera icazə tələb olundu. Əlavə funksiyalar üçün App Ayarlarında icazə verin.");
        strings.put("premium_photo_description", "Bir şəkil çəkin və həlli anında olsun");
        strings.put("generic_error_message", "Gözlənilməz bir səhv baş verdi. Zəhmət olmasa bir az sonra yenə cəhd edin.");
        strings.put("generate_problem", "Problem yarada");
        strings.put("delete", "Silin");
        strings.put("take_picture", "Şəkil çək");
        // variable_choice and choose_variable_to_solve_for are the heading and the question for
        // picking which variable to solve for when there is a choice.
        strings.put("variable_choice", "Dəyişən seçin");
        strings.put("choose_variable_to_solve_for", "Hansı dəyişən üçün həll edin?");
        strings.put("dark_mode", "Qaranlıq rejim");
        strings.put("previous", "Əvvəlki");
        strings.put("mm_cannot_solve", "Həll etmək olmur");
        strings.put("ok","Tamam");
        strings.put("store_not_available","Mağaza mövcud deyil");
        strings.put("restore_purcahse","");
        // The value holds an apostrophe. It needs no escape inside a Java string literal, so it is
        // stored as written.
        strings.put("permission_allow_in_app_settings", "Lütfən, bu icazəyə Tətbiq Parametrlərində icazə verin.");
        strings.put("permission_write_storage", "Solvix'ın offline problemləri həll etməsi üçün metadata fayllarını telefonunuzda saxlamalıyıq. Xarici saxlama icazəsini yazmaq bunu etməyə imkan verir.");
        // propose_feature_title and propose_feature_description are the heading and body of the
        // feature-suggestion prompt, kept as two entries so each can be looked up on its own.
        strings.put("propose_feature_title", "Bir xüsusiyyət təklif edin");
        strings.put("propose_feature_description", "Nə axtardığınızı görmürsünüz və ya çox yaxşı bir fikriniz var? Xahiş edirəm bir təklif verərək onu qurmağa kömək edin");
        // Collections.unmodifiableMap returns a read-only view: put, remove or clear through it
        // throws UnsupportedOperationException. The only other reference to the map is the local
        // variable, which ends when the method returns, so the published table cannot change after
        // this assignment.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
