/*
 * Builds one lookup table from string identifiers to Turkish display text and publishes it as a
 * read-only map in LocalizedStrings.strings. A single static method creates a local HashMap and
 * fills it entry by entry. The entries cover explanations of solution steps for algebra, limits,
 * derivatives and integrals, short connecting words, error messages and interface labels. The
 * method then wraps the map with Collections.unmodifiableMap and assigns the wrapper in one step.
 * The static field is the only shared state, and each call replaces the reference it holds rather
 * than merging new entries into the earlier map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and keeps no instance state, so none of its work needs an object; everything
 * happens inside the static loader below.
 */
public class TurkishTranslations {

    /**
     * Takes no arguments and returns nothing; its result is visible only through
     * LocalizedStrings.strings. Each call starts from an empty map and ends with the same complete
     * set of pairs, so repeated calls produce equal tables. A reference a caller took before a
     * later call still points at the earlier map.
     */
    public static void loadTurkishStrings() {

        // The map is filled while it is local and is published only after the last put. No code
        // can reach tr through LocalizedStrings.strings before the wrapper is assigned, because
        // the reference never leaves this method until then.
        Map<String, String> tr = new HashMap<>();

        // Stored like any other pair, so looking up the identifier Key returns the text Turkish.
        // The map holds no header row or metadata. Keys are matched exactly through String.equals
        // and hashCode, so case and spelling must match the identifier used for the lookup.
        tr.put("Key", "Turkish");
        // Entries from here on hold Turkish sentences that describe solution steps. Keys are
        // opaque identifiers compared character for character. Renaming a key here without the
        // same change where it is looked up makes that lookup miss.
        tr.put("prepare_the_limit_to_use_the_rule", "Kuralı kullanmak üzere sınırı hazırlayın:");
        tr.put("solve_integral_by_completing_the_square_then_using_substitution", "İkamesi kullanarak daha kareyi tamamlayarak ayrılmaz çözün");
        tr.put("integration_of_rational_fractions", "Rasyonel kısımların entegrasyonu");
        tr.put("solve_integral_by_substitution", "İkamesi ile integrali çözün.");
        tr.put("substitute_trig_function_to_solve_using_quadratic_formula", "Yedek trigonometrik fonksiyon kuadratik formül kullanılarak çözmek için");
        tr.put("simplify_contents_of_differentation_before_derivating", "Türetme önce farklılaşma içeriğini basitleştirin");
        tr.put("find_the_derivative_of", "Türevini bul");
        tr.put("use_squeezing_theorem", "Teoremi sıkma kullanın");
        tr.put("chebyshevs_conditions", "Chebyshev şartları");
        // Single-word values such as this one, if and then are fragments rather than whole
        // sentences. Keys like if and break are plain string content and have no link to the Java
        // keywords spelled the same way.
        tr.put("than", "göre");
        tr.put("if", "eğer");
        tr.put("then", "o zaman");
        tr.put("integration_by_parts", "Parçaları tarafından Entegrasyon:");
        tr.put("break", "Mola");
        tr.put("at_zeros_of_f", "f sıfır olarak");
        // Long explanatory sentences are stored whole, punctuation included. The map does no
        // formatting, wrapping or substitution, so every value comes back exactly as written in
        // its literal.
        tr.put("because_indefinite_integral_drop_abs", "Belirsiz integral olduğu için, her şeyi olumlu olduğunu varsayalım ve mutlak değer çubukları düşecek.");
        // Several limit entries end with a colon and a trailing space, and both are part of the
        // stored text. Trimming them in the literal changes exactly what a lookup returns.
        tr.put("lim_const", "Bir sabitin limiti sabiti eşittir: 'c' bir sabit ise o zaman");
        tr.put("pull_const_lim", "Sınırın dışına sabitleri çekin");
        tr.put("lim_prop_quo", "Bölüm için sınır özelliğini kullanın: ");
        tr.put("lim_prop_prod", "Ürünün sınır özelliğini kullanın: ");
        tr.put("lim_prop_sum", "Toplamı için sınır özelliğini kullanın: ");
        tr.put("lim_var", "Bir değişkenin limiti değişken yaklaşımlar değer: ");
        tr.put("lim_const_itselft", "sabit limiti sürekli kendisi: ");
        tr.put("lim_prop_log", "Logaritma için sınır özelliğini kullanın: ");
        tr.put("sol_not_poss_pos_neg", "Sol tarafı her zaman olumlu olduğundan sağ tarafı negatif iken çözüm mümkün değildir");
        // This value ends with a space. The space survives the read-only wrapper unchanged,
        // because the wrapper's get hands back the same String that was put here.
        tr.put("to_get_same_base", "Her iki tarafta da aynı baz almak için ifadeyi böyle yazın ");
        tr.put("apply_log_sides", "Her iki tarafta log fonksiyonu uygulayın");
        tr.put("apply_ln_sides", "Her iki tarafta ln fonksiyonu uygulayın");
        tr.put("simplify_factors_of_the_product", "Ürünün faktörleri basitleştirme");
        tr.put("use_the_rule", "Kuralı kullanın");
        tr.put("so", "demek ki");
        tr.put("use_deriv_inverse", "Ters kotanjant türev kuralı kullanın:");
        // These three values embed formula text such as sqrt, ^ and x = a / b inside the Turkish
        // sentence. Those characters are ordinary string content and are not parsed or evaluated
        // anywhere in this method.
        tr.put("since_we_have_1", "Biz sqrt (a ^ 2-x ^ 2), trigonometrik ikame x = a / b günah x kullanabilirsiniz durum var bu yana");
        tr.put("since_we_have_2", "Biz sqrt (a ^ 2 + bx ^ 2), trigonometrik ikame x = a / b bronzluk x kullanabilirsiniz durum var bu yana");
        tr.put("since_we_have_3", "Biz davayı olduğundan burada sqrt (x ^ 2-a ^ 2), trigonometrik ikame x = a / b sn x kullanabilirsiniz");
        tr.put("solve_use_trig", "Trigonometrik ikame kullanarak çözün");
        tr.put("raise_num_denom_to_power", "Pay ve payda şu üse kaldırın");
        tr.put("since", "Beri");
        tr.put("remove_abs_even_pow", "Çift üste mutlak değeri kaldır ");
        // Derivative-rule values often end with a colon followed by two spaces rather than one.
        // The trailing whitespace differs from key to key, so copying one value's ending onto
        // another changes the text that key returns.
        tr.put("use_drv_rule_prod", "Ürün türev kuralı kullanın:");
        tr.put("use_drv_rule_qut", "Bölüm için türev kuralı kullanın:  ");
        tr.put("to_pow2", "2 üse");
        tr.put("der_const_zero", "Sabit türevi sıfırdır");
        tr.put("der_rule_sum", "Toplam türev kuralı kullanın:  ");
        tr.put("bring_pow_base_reduce1", "Baz önünde üsü getirin ve üsü 1 ile azaltin:  ");
        tr.put("use_", "Kullanın: ");
        // Caret notation such as e^x is stored as literal characters, with no markup or escaping.
        tr.put("der_e_itselft", "e^x türevi kendisiyle eşittir ");
        tr.put("der_raisede", "Yükseltilmiş ifade türev kuralı kullanın: ");
        tr.put("pull_const_der", "Sabitleri türevin dışına çekin: ");
        tr.put("move_denom_other_sign", "paydayi bölünmenin diğer tarafına taşı ve üs işaretini değiştir");
        tr.put("der_log", "Logaritma türev kuralı kullanın:  ");
        tr.put("der_abs", "Mutlak değer türev kuralı kullanın: ");
        tr.put("der_var1", "Bir değişkenin türevi 1'dir");
        tr.put("der_sin", "Sinüs türev kuralı kullanın:  ");
        tr.put("der_tan", "Tanjant türev kuralı kullanın:  ");
        tr.put("der_cot", "Kotanjant türev kuralı kullanın:  ");
        tr.put("der_cos", "Kosinüs türev kuralı kullanın:  ");
        tr.put("der_sec", "Sekant türev kuralı kullanın:  ");
        tr.put("der_csc", "Kosekant türev kuralı kullanın:  ");
        // The inverse, hyperbolic and inverse-hyperbolic keys follow the prefixes der_inv_, der_h
        // and der_ih. The map still treats them as unrelated strings: no key or value is derived
        // from another, so each variant has to be added or edited on its own.
        tr.put("der_inv_sin", "Ters sinüs türev kuralı kullanın:  ");
        tr.put("der_inv_cos", "Ters kosinüs türev kuralı kullanın:  ");
        tr.put("der_inv_tan", "Ters tanjant türev kuralı kullanın:  ");
        tr.put("der_inv_cot", "Ters kotanjant türev kuralı kullanın:  ");
        tr.put("der_hsin", "Hiperbolik sinüs türev kuralı kullanın:  ");
        tr.put("der_hcos", "Hiperbolik kosinüs türev kuralı kullanın:  ");
        tr.put("der_htan", "Hiperbolik tanjant türev kuralı kullanın:  ");
        tr.put("der_hcot", "Hiperbolik kotanjant türev kuralı kullanın:  ");
        tr.put("der_hsec", "Hiperbolik sekant türev kuralı kullanın:  ");
        tr.put("der_hcsc", "Hiperbolik kosekant türev kuralı kullanın:  ");
        tr.put("der_ihsin", "Ters hiperbolik sinüs türev kuralı kullanın:  ");
        tr.put("der_ihcos", "Ters hiperbolik kosinüs türev kuralı kullanın:  ");
        tr.put("der_ihtan", "Ters hiperbolik tanjant türev kuralı kullanın:  ");
        tr.put("der_ihcot", "Ters hiperbolik kotanjant türev kuralı kullanın:  ");
        tr.put("der_ihsec", "Ters hiperbolik sekant türev kuralı kullanın:  ");
        tr.put("der_ihcsc", "Ters hiperbolik kosekant türev kuralı kullanın:  ");
        // Keys for integral steps start with int_, but the prefix is only part of the key text and
        // groups nothing. HashMap iteration order is unspecified, so the order of these puts does
        // not decide the order in which entries are visited.
        tr.put("int_pull_minus", "Eksi işareti integralın dışına çek");
        tr.put("int_detail_future", "Gelecek versiyonlarda detaylı açıklama.");
        tr.put("int_pull_const", "Sabitleri integralin dışına çek ");
        tr.put("resolve_signs_on_fraction", "Fraksiyonu üzerindeki işaretler çöz");
        tr.put("if_f_cont_even", "f(x), [-a, a] üzerinde sürekli ise, ve f çift bir fonksiyonsa, o zaman ");
        // These values begin with | characters that serve as absolute-value bars inside the
        // sentence. They are ordinary characters and need no escaping in a Java string literal.
        tr.put("if_a_int_gr", "| a | = a eğer a > 0");
        tr.put("if_a_int_ls", "| a | = -a eğer a <0");
        // A leading underscore is part of the key. That makes _for and for two separate entries
        // with different values.
        tr.put("_one_or_more_factors_must_be_zero", "bir ya da daha çok faktör sıfır olmalıdır");
        tr.put("_the_base_must_also_be_zero", "Taban da sıfır olmalıdır.");
        // Stores only a formula fragment. It is returned verbatim, including its uneven spacing
        // and final period.
        tr.put("distributefractionsofintegralop", "a/ c + b / c.");
        tr.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Mutlak değer negatif bir sayıyla eşit olamaz, bu yüzden denklem çözülemez");
        // From here the keys cover algebra steps, prompts and messages. Each is put once with a
        // plain literal. If a key were ever repeated, the later put would silently replace the
        // earlier value.
        tr.put("add_together", "Ekle");
        tr.put("add_the_opposite_of", "Tam tersini ekle");
        tr.put("add_the_opposite_of_term", "Terim tersini ekle");
        tr.put("adjust_the_terms_based_on_lcd_which_is", "Olan (EDOP) dayalı terimleri ayarlayın");
        tr.put("already_has_lcd_so_just_carry_it_down", "Zaten EDOP vardır, bu nedenle, sadece onu yeniden yazın");
        tr.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Ayrıca eşitsizliki çevirin, çünkü bir negatif değerler çarpılmıştır.");
        tr.put("also_flip_the_inequality", "Ayrıca eşitsizliği çevirin.");
        tr.put("and", "ve");
        tr.put("and_flip_the_inequality_because_we_divided_by_a_negative", "ve eşitsizliği çevirin, çünkü o negatif değerle bölünmüş");
        tr.put("and_flip_the_inequality", "ve eşitsizliği çevir");
        tr.put("and_set_the_factors_equal_to_zero", "ve faktörleri sıfıra eşit et");
        tr.put("drop_denominator_of_one", "Herhangi bir fraksiyonun paydayı 1'e eşit olsa, o fraksiyon paya eşittir.");
        tr.put("drop_factor_of_one", "Birlen çarpılan her şey kendisi eşittir");
        tr.put("drop_zero_term", "Sıfır artı bir şey kendisine eşittir");
        tr.put("as_a_power_of", "bir güç olarak");
        tr.put("asymptotic_analysis", "Asimptotik analizi");
        tr.put("attempt_to_divide_without_a_numerator", "Numaratör olmadan bölme girişiminde");
        tr.put("break_down_the_range", "Transform aralığı ");
        tr.put("break_down_the_root", "Kök yıkın");
        tr.put("rootwithinrootop", "Kökün kökünü tek bir köke değiştirin");
        tr.put("expandfractionop", "Kesiri kısmi kesirler toplamına bölün ");
        tr.put("by", "tarafından");
        tr.put("by_adding_the_exponents_on_common_base", "Ortak baz üsler ekleyerek");
        tr.put("by_factoring_out_and_canceling_common_factors", "Ortak faktörleri faktor ve iptal ederek");
        tr.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "en düşük ortak payda ile her iki tarafı çarparak");
        tr.put("calculate", "Hesapla");
        tr.put("can_be_compared_to", "ile karşılaştırılabilir");
        tr.put("can_be_written_as_a_quotient", "1 payda ile bir bölümü olarak yazılabilir");
        // Error and warning texts share this map with step text, and nothing marks them as errors.
        // Only the key tells a message apart from a step description.
        tr.put("cannot_divide_by_zero", "Sıfırla bölemez");
        tr.put("missing_denominator_for_division", "Bunu anlayamıyorum, bir payda eksik mi var?");
        tr.put("carry_down_a_one_for_the", "biri aşağı taşıyın çünkü");
        tr.put("carry_down_the_unmodified_factors", "Değiştirilmemiş faktörleri aşağı taşıyın");
        tr.put("chainrule", "Zincir Kuralı: Dış işlevini ayırt ve iç fonksiyonun türevi ile çarpın");
        tr.put("fails_extraneous_solution", "çek başarısız: yabancı bir çözüm");
        tr.put("checks_out", "Tamam kontrol");
        tr.put("choose_single_operation_for", "Bir adım seçin");
        tr.put("choose_operation", "Operasyonu Seçin");
        tr.put("collect", "Topla");
        tr.put("combine_the_root_and_the_exponent_for", "Kök ve üs birleştirin");
        // These two different keys hold identical text. Each key has its own literal, so editing
        // one value leaves the other unchanged; the same applies to the other equal-valued pairs
        // further down.
        tr.put("convert_the_terms_in", "Terimleri birleştirin");
        tr.put("combine_the_terms_in", "Terimleri birleştirin");
        tr.put("completethesquareop", "Kareyi tamamlayın");
        tr.put("computefunction", "Fonksiyonu hesapla");
        tr.put("convert", "Dönüştür");
        tr.put("decimaltofraction", "Ondalık sayıyı kesire çevir");
        tr.put("could_be_either", "ikisinden biri olabilir");
        tr.put("cross_multiply", "Çarpın Çapraz");
        tr.put("denominator", "payda");
        // The value here is a single run-together word rather than a Turkish sentence. It is
        // returned exactly as written.
        tr.put("derationalizefractionop", "DeRationalizeFraction");
        tr.put("resolve_the_signs_for", "işaretlerini belirleyin");
        tr.put("basicdifferentiation", "Temel ifade Farklılaşma");
        tr.put("distribute", "Dağıtmak");
        tr.put("distributelimit", "Sınırı dağıtın");
        tr.put("divide", "Bölün");
        tr.put("infinitfractionsop", "Paydada olan en yüksek üsle hem payı hem paydayı böl");
        tr.put("divide_both_sides_of_equation", "Denklemin her iki tarafını böl");
        tr.put("either_all_variable_values_make_the_equation_true_or_none_do", "Ya tüm değişken değerleri denklemi doğru eder ya hiçbiri yapmaz");
        tr.put("eliminate_both_roots_in", "Iki kökleri ortadan kaldırın");
        tr.put("eliminate_the_fractional_exponent_in", "Fraksiyonel üsü ortadan kaldırın");
        tr.put("eliminate_the_root_in", "Kökü ortadan kaldırın");
        // Messages about invalid input, such as an empty parameter, are stored here as plain
        // strings. This method performs no validation of its own.
        tr.put("warning_empty_term", "Boş parametre kabul edilmez");
        tr.put("enter_calculation_here", "Burada sorunuzu yazın");
        tr.put("equal_to_zero", "sıfıra eşit");
        tr.put("equation_identically_true", "Aynı gerçek denklem");
        tr.put("equation_must_have_at_least_one_variable_to_solve", "Denklem çözmek için en az bir değişkene sahip olması gerekir");
        tr.put("interpreter_error", "İfadeleri okurken hata");
        tr.put("evaluate", "Değerlendir");
        tr.put("expand_the_binomial", "Binomu genişletin");
        tr.put("expand_the_polynomial", "Polinomu genişletin");
        tr.put("expand_the_term", "Terimi genişletin");
        tr.put("expand_the_trinomial", "Trinomiali genişletin");
        tr.put("exponent_has_no_base", "Üs tabana sahip degildir");
        tr.put("express", "İfade et");
        tr.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Çözüm bulmak için İfade bir denklem, eşitsizlik, veya aralık olmalıdır");
        tr.put("factor", "Faktör edin");
        tr.put("factor_difference_of_two_cubes", "İki küp kural farkı uygulayarak bu ifadeyi faktör");
        tr.put("factor_out", "Dışarı faktör");
        tr.put("highesttermop", "İfade içinde en yüksek terimini dışarı faktör");
        tr.put("factor_out_the_perfect_root", "Mükemmel kök dışarı faktör");
        tr.put("factor_parts_of_the_expression", "İfade Faktör parçaları");
        tr.put("factor_quadratic_expression", "Faktör kuadratik ifade");
        tr.put("factor_sum_of_two_cubes", "İki küp Faktör toplamı");
        tr.put("factordenominatorop", "Payda faktörü");
        tr.put("factor_the_left_side_of", "Sol tarafını faktör");
        tr.put("factor_difference_of_two_squares", "İki kareler kural farkı uygulayarak bu ifadeyi faktör");
        tr.put("polynomiallimitop", "En yüksek vadeli formu limit işlevi faktoring sınırı bulun");
        tr.put("nrootlimitop", "limiti değiştirmekle bul");
        tr.put("rationalizeproductfractionop", "Paydayı rasyonalize ederek limiti bul");
        tr.put("derationalizeproductfractionop", "Numaratör rasyonalize ederek limiti bul");
        tr.put("flip_the_sign_of", "İşareti çevir");
        tr.put("for", "İçin");
        tr.put("_for", "için");
        tr.put("from", "itibaren");
        tr.put("from_both_sides_of_the_equation", "denkleminin iki tarafından");
        tr.put("from_the_left_side_of_equation", "denklemin sol tarafından");
        tr.put("from_the_top_and_bottom_of_the_fraction", "fraksiyonunun üstünden ve altından");
        tr.put("remove_the_unnecessary_parentheses_for", "Gereksiz parantezleri kaldırın");
        tr.put("get_rid_of_square_root_in_denominator_of", "Kare kökünü paydadan kaldır");
        tr.put("get_rid_of_the_denominator", "Paydayı kaldır");
        tr.put("get_rid_of_the_fractions_in", "Kesirleri kaldır");
        tr.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "çift üs vardır, böylece bazın negatif işareti kendini iptal eder");
        tr.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "tek bir üs vardır, böylece bazın negatif işareti öne taşınabilir");
        tr.put("help", "Yardım");
        tr.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "Ancak, değer çift üse yükseltirilse negatif olamaz");
        // The stored text ends with a colon and stops there. Any symbol shown after it has to come
        // from elsewhere, because the map holds only this prefix.
        tr.put("unknown_character", "Yasadışı sembolü:");
        tr.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "Bu denklemi kuadratik formülü kullanılarak çözmek için, sol tarafına tüm terimleri taşımak gerekir ");
        tr.put("indeterminate_form", "Belirsiz form");
        tr.put("into", "içine");
        tr.put("into_a_single_range", "Tek bir aralığına");
        tr.put("into_exponent_form", "üstel forma");
        tr.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "payın kökü bölü paydanın kökü");
        tr.put("into_two_inequalities", "İki eşitsizlikler haline");
        // A very short suffix-like fragment, stored in lowercase and unchanged.
        tr.put("is", "dır");
        tr.put("combine", "Birleştir");
        tr.put("combine_fractions_and_factors", "Fraksiyonları ve faktörleri birleştirin");
        tr.put("combine_the_two_inequalities", "İki eşitsizlikleri birleştirin");
        tr.put("lhospialrule", "L'Hospital Kuralı");
        // These two keys differ only in cannot versus cant and map to the same sentence. Both must
        // stay present for a lookup under either spelling to succeed.
        tr.put("nortario_cannot_do_anything_with_that_input", "Nortario o giriş ile bir şey yapamaz");
        tr.put("nortario_cant_do_anything_with_that_input", "Nortario o giriş ile bir şey yapamaz");
        tr.put("nortario_cannot_solve_this_type_of_inequality_yet", "NortaRio bu tür eşitsizliki çözemez (henüz)");
        tr.put("may_be_any_number", "herhangi bir sayı olabilir");
        tr.put("move", "Taşı");
        tr.put("move_factors_not_having", "Taşı faktörleri sahip değil");
        tr.put("move_terms_around_in", "Etrafında terimleri taşı");
        tr.put("move_the_term", "terimi taşı");
        tr.put("multiply", "Çarpın");
        tr.put("multiply_both_sides_by_1", "-1 ile her iki tarafı çarpın.");
        tr.put("multiply_both_sides_of", "Her iki tarafını çarpın");
        tr.put("multiply_numerator_by_inverse_of_the_denominator", "Payda tersi ile payı çarpın");
        tr.put("multiply_together", "Birlikte çarpın");
        tr.put("must_enter_math_expression_before_running", "Çalıştırmadan önce matematik ifade yazmalisiniz");
        tr.put("must_run_test_before_saving_it", "Kaydetmeden önce denemeyi çalıştırmak gerekir");
        // Two keys here return the same text. Changing the wording for one message does not affect
        // the other unless both literals are edited.
        tr.put("there_is_no_solution_for_any_number", "Çözüm yok");
        tr.put("no_solution", "Çözüm yok");
        tr.put("none", "hiçbiri");
        tr.put("numerator", "pay");
        tr.put("of", "arasında");
        // of_equation and in_the_equation also share one value. The same holds for settings and
        // m_settings, help and m_help, and about and m_a further down.
        tr.put("of_equation", "Denklemin");
        tr.put("in_the_equation", "Denklemin");
        tr.put("or", "veya");
        tr.put("order_factors_for", "Faktörleri düzenle");
        tr.put("outside_the_radical", "radikal dışarı");
        // This key and the next differ only by a middle phrase. They are independent entries with
        // different text.
        tr.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Bir kök güç girişi 9 numara 1 veya değişken Lütfen");
        tr.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Lütfen kök üsü içın, bir sayı veya bir değişken girişin");
        tr.put("product_with_factor_zero_is_zero", "Faktör sıfır ile ürün sıfırdır");
        tr.put("pull_perfect_roots_out_of", "Dışarı mükemmel kökleri çekin");
        tr.put("pull_the_perfect_root_of", "Mükemmel kök çekin");
        tr.put("raise_both_sides_of", "Her iki tarafını kaldırın");
        tr.put("reduce", "Azaltın");
        tr.put("reorder", "Yeniden sırala");
        tr.put("replace", "Değiştir");
        tr.put("result", "Sonuç");
        // output keeps a trailing colon while result does not. The two are separate entries, so
        // the colon appears only when the output key is used.
        tr.put("output", "Sonuç:");
        // The return-prefixed keys are run-together words with no separators. They are matched
        // exactly as written.
        tr.put("returndiff", "Basitleştirilmiş fonksiyonu ile, orijinal türeve dön");
        tr.put("returnintegral", "Basitleştirilmiş integral ile, orijinal ayrılmaz dön");
        tr.put("returnlimit", "Basitleştirilmiş fonksiyonu ile şimdi, orijinal sınırı dön");
        tr.put("returnquotient", "Basitleştirilmiş pay ve payda şimdi, orijinal sayının dön");
        tr.put("carry_down_the", "Değiştirilmemiş değeri yeniden yaz");
        tr.put("set", "Belirle");
        tr.put("simplify", "Basitleştirmek");
        // infnitytoe holds the same text as simplify on the line above; each is a separate key
        // with its own literal.
        tr.put("infnitytoe", "Basitleştirmek");
        tr.put("limitdefinition", "Temel limiti basitleştirin");
        tr.put("simplifylimit", "Limiti basitleştirin");
        tr.put("simplify_the_product", "Ürünü basitleştirin");
        tr.put("simplify_the_quotient", "Katsayısı basitleştirin");
        tr.put("simplify_the_root", "Kök basitleştirin");
        tr.put("simplify_the_sum", "Toplamı basitleştirin");
        tr.put("simplifyfunctionoflimit", "Limit fonksiyonu basitleştirilmesi");
        tr.put("no_solution_contradiction", "Tüm değişkenler elimine edilir ve sonuç yanlış beyanı olduğundan, denklem bir çelişkidir");
        tr.put("identity_solution", "Tüm değişkenler elimine edilir ve sonuç gerçek bir ifadesi olduğundan, denklem bir kimlik");
        tr.put("once_the_variable_has_been_eliminated_in", "Değişken elimine beri");
        tr.put("so_highest_order_terms_are_first", "böylece yüksek mertebeden terimler ilk sırada");
        tr.put("solution", "Çözüm");
        tr.put("solution_doesnt_satisfy_the_original_equation", "Çözüm orijinal denklemi tatmin etmez");
        tr.put("solution_satisfy_the_original_equation", "Çözüm orijinal denklemi tatmin");
        tr.put("solve_each_part_of_the_junction", "Kavşağın her parçasını çözün");
        tr.put("solve_equation", "Denklemi çözün");
        tr.put("solve_error", "Hatayı çözün");
        tr.put("substitute", "Vekil");
        tr.put("internalsubstituionsop", "İle değişken yerine");
        tr.put("subtract", "Çıkarmak");
        tr.put("swap_the_sides_of_equation", "Denklemin tarafı değiştirin");
        tr.put("take_the_root_of_both_sides_of", "Her iki tarafında kök alın");
        tr.put("lograisedtoproductop", "A iktidar logaritma tabanının üs süreleri günlüğü");
        tr.put("logdistributionopproduct", "A ürünün logaritması ürünün faktörlerin günlükleri toplamıdır.");
        tr.put("logdistributionopquotient", "A Bölümün logaritma temettü eksi bölen günlük günlüğü.");
        // Starts in lowercase and ends mid-phrase, so it is stored as a fragment rather than a
        // full sentence.
        tr.put("calculatelogarithmop1", "tabanına göre logaritmasıdır");
        tr.put("the_value_of", "değeri");
        tr.put("therefore", "Bu nedenle");
        tr.put("to_both_sides_of", "her iki tarafına");
        tr.put("to_eliminate_the_exponent_on_the_left_side", "Sol taraftaki üssü ortadan kaldırmak için");
        tr.put("to_fit_quadratic_equation_format", "ikinci dereceden denklem biçimine uyacak şekilde");
        tr.put("to_get_lcd", "EDOP almak için");
        tr.put("to_have_lowest_common_denominator", "en düşük ortak payda (EDOP) sahip");
        tr.put("to_the_other_side_of_equation", "Denklemin diğer tarafına");
        tr.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "bölünme diğer tarafına üs işaretini değiştirmek");
        tr.put("to_the_power_of", "üzeri");
        tr.put("too_many_equation_or_inequality_signs", "Çok sayıda denklem veya eşitsizlik işaretleri");
        tr.put("top_and_bottom_by", "Üst ve alt tarafından");
        tr.put("unmatched_absolute_value_found", "Eşsiz mutlak değer bulundu");
        tr.put("unmatched_parentheses_found", "Eşsiz parantez bulundu");
        tr.put("use", "Kullanım");
        // Keys ending in op look like names of solver operations but are still plain strings here.
        // Nothing in this method connects them to any code.
        tr.put("exponentiallimitsop", "Üstel için sınır özelliğini kullanın");
        tr.put("usetheidentity", "Kimliğini kullanın");
        tr.put("use_quadratic_formula_on_equation", "Denklemde kuadratik formülü kullanın");
        // These two keys carry identical text.
        tr.put("to_have_the_lowest_common_denominator_then_add_them", "en düşük ortak paydasını kullanarak (EDOP)");
        tr.put("using_the_lowest_common_denominator_lcd", "en düşük ortak paydasını kullanarak (EDOP)");
        tr.put("variable_expected", "Değişken bekleniyor");
        tr.put("moveterm1", "Biz grup bir tarafta tüm değişken terimleri ve denklemin diğer tarafında tüm sabit terimleri gruplandırmalıyız.");
        tr.put("with", "ile birlikte");
        tr.put("zero_factor_principle", "Sıfır Faktörü Prensibi:");
        // Keyboard labels are stored already in uppercase. The casing is fixed in the literal
        // itself, so no case conversion is needed to show them that way.
        tr.put("keyboard_graph", "GRAFİK");
        tr.put("keyboard_solve", "ÇÖZ");
        tr.put("about", "Hakkında");
        tr.put("extra_functions", "Ekstra fonksiyonları");
        tr.put("basic", "Temel");
        tr.put("cancel", "İptal et");
        tr.put("view_sub_steps", "Görünüm alt adımlari");
        tr.put("action_bar_buttons", "Eylem çubuğu düğmeleri");
        // Keys prefixed m_ sit next to unprefixed keys that have the same text. They remain
        // separate entries, and no prefix is stripped or added during a lookup.
        tr.put("home", "Giriş");
        tr.put("settings", "Ayarlar");
        tr.put("m_settings", "Ayarlar");
        tr.put("m_send_feedback", "Görüşlerinizi gönderin");
        tr.put("m_graph", "Grafik");
        tr.put("m_camera", "Kamera");
        tr.put("m_tos", "Kullanım Şartları");
        tr.put("m_a", "Hakkında");
        tr.put("m_help", "Yardım");
        tr.put("m_pp", "Gizlilik Politikası");
        // The pg_ entries are independent keys like all the others. Nothing in this class lists or
        // filters entries by prefix.
        tr.put("pg_algebra", "Cebir");
        tr.put("pg_trigonometry", "Trigonometri");
        tr.put("pg_limit", "Limit");
        tr.put("pg_differentiation", "Türev");
        tr.put("pg_integral", "İntegral");
        tr.put("pg_easy", "Kolay");
        tr.put("pg_medium", "Orta");
        tr.put("pg_advanced", "Gelişmiş");
        tr.put("please_enter", "İlk bazı giriş giriniz");
        tr.put("m_add_function", "Fonksiyonu ekle");
        tr.put("worksheet", "Çalışma mekani");
        tr.put("problem_generator", "Sorun jeneratör");
        tr.put("m_save", "Kaydet");
        tr.put("m_share", "Paylaş");
        tr.put("failed_to_save_the_file", "Dosya kaydedilemedi.");
        tr.put("file_saved_successfully", "Dosya başarıyla kaydedildi.");
        tr.put("file_is_already_saved", "Dosya daha önce kaydedildi.");
        tr.put("favorites", "Favori");
        tr.put("generate", "Oluşturmak");
        tr.put("m_add_fv", "Favorilere ekle");
        tr.put("edit", "Düzenle");
        tr.put("graph", "Grafiği çiz");
        tr.put("you_havent_added_any_favorites_yet", "Favoriniz bulunmamaktadır!");
        tr.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Senin geçmişine bir sorun eklemek için aşağıdaki düğmeleri kullan");
        tr.put("next", "Sonraki");
        tr.put("mm_is_a", "NortaRio, adım adım matematik problemi çözen uygulamadır.");
        tr.put("pg_expression", "İfade");
        tr.put("as_a_start_up_we_are", "Bir start-up olarak, sürekli yeni özellikler ekleyerek uygulamayi geliştiriyoruz. Bize ve bizim ürüne güvendiniz için teşekkür ederiz.");
        tr.put("solve", "Çöz");
        tr.put("m_grid", "Şebekeyi göster / gizle ");
        tr.put("how_to_input", "Giriş nasıl yapılır?");
        tr.put("pg_difficulty", "Zorluk");
        tr.put("how_to_generaten_a_problem", "Problem nasıl oluşturulur?");
        tr.put("help_using_worksheet", "Çalışma alanı kullanmak için yardım?");
        tr.put("help_using_graph", "Grafiği kullanmak için yardım?");
        tr.put("choose_the_problem_you_want_to_learn_how_to_input", "Problem nasıl girilir görmek için; formüle dokunun.");
        tr.put("show_steps", "Adımları göster");
        tr.put("error", "Hata");
        tr.put("was_this_helpful", "Bu yardımcı oldu mu?");
        // The \n escape puts a real line break inside this value, so the returned text spans two
        // lines.
        tr.put("rf_good_to_hear", "Duymak güzel!\n ister misiniz");
        tr.put("rf_can_we_make_better", "Daha iyisini yapabilir miyiz?");
        tr.put("rate", "Oran");
        tr.put("saving", "Kaydediliyor");
        tr.put("added_to_favorites", "Favorilere eklendi");
        tr.put("nothing_to_save", "Kaydedilecek birşey yok!");
        tr.put("notation_for_differentiation", "Diferansiyel için notasyon");
        tr.put("language", "Dil");
        tr.put("leibnizs_notation_ddx", "Leibniz notasyonu d/dx");
        tr.put("lagranges_notation_fx", "Lagrange notasyonu f '(x)");
        tr.put("animation_speed", "Animasyon ayarı");
        tr.put("slow", "Yavaş");
        tr.put("normal", "Normal");
        tr.put("fast", "Hızlı");
        tr.put("no_animation", "Animasyon yok");
        tr.put("version", "Versiyon");
        tr.put("branches", "dalları");
        tr.put("edit_description", "Açıklamayı düzenle");
        tr.put("contribute", "Katkı sağla");
        tr.put("write_here_the_correct_description", "Burdan doğru açıklamayı yazın");
        tr.put("thank_you_for_your_submission", "Submission çin teşekkür ederiz");
        tr.put("method", "Yöntem");
        tr.put("oops_something_went_wrong_please_try_again", "Oops! Bir yanlış oldu. Lütfen tekrar deneyin.");
        tr.put("welcome_to_nortario", "NortaRio-a Hoşgeldiniz");
        tr.put("click_inside_the_square_to_input_expression", "Giriş için daire içi tıklayın ");
        tr.put("open_source_credits", "Açık kaynak kredisi");
        tr.put("credits", "Emeği geçenler ");
        tr.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "Üzgünüz, NortaRio sürümünüz eski. Oyun deposundan (play store) son sürümünü indirebilirsiniz.");
        tr.put("version_outofdate", "Sürüm eski");
        tr.put("update", "güncelleştir");
        tr.put("where_u_", "burada: u =");
        tr.put("couldnt_launch_the_market", "Market başlatılamadı");
        tr.put("result_is_too_large_to_calculate", "Sonuç hesaplamak için çok büyük");
        tr.put("assuming_c_and_d_are_positive", "c ve d pozitif varsalıyarak");
        tr.put("assuming_z_is_positive", "z pozitif varsayılırsa");
        tr.put("domain", "TANIM KÜMESİ");
        tr.put("zeros", "SIFIRLAR");
        tr.put("symmetry", "SİMETRİ");
        tr.put("asymptotes", "ASİMPTOTLAR");
        tr.put("horizontal", "YATAY");
        tr.put("vertical", "DÜŞEY");
        tr.put("oblique", "EĞİK");
        tr.put("extreme_points", "EKSTREMUM NOKTALARI");
        tr.put("increasing_and_decreasing_intervals", "ARTAN VE AZALAN ARALIKLAR");
        tr.put("graph_analysis", "Grafik Analizi");
        tr.put("inflection_points", "BÜKÜLME NOKTALARI");
        tr.put("inflection_intervals", "BÜKÜLME ARALIKLARI");
        tr.put("but_we_will_analyse_in", "ama biz analiz edeceğiz");
        tr.put("analysing", "analiz ederken");
        tr.put("factor_sum_of_two_quartics", "iki dördüncü üsün toplamını faktorleyin");
        tr.put("factor_difference_of_two_quartics", "iki dördüncü üsün farkını faktorleyin");
        tr.put("language_credits", "Dil için teşekkürler");
        // odd, even and neither map to short lowercase adjectives, stored as fragments.
        tr.put("odd", "tek");
        tr.put("even", "çift");
        tr.put("neither", "ne");
        tr.put("zero_at", "sıfır şu değerde");
        tr.put("radian_is_default_not_degree", "Varsayılan radyandır, derece \u00a0değil");
        tr.put("if_you_want_to_use_degrees_press_the_button", "Eğer derece kullanmak istiyorsanız şu düğmeye basın");
        tr.put("font_size", "Yazı Boyutu");
        tr.put("large", "büyük");
        tr.put("extra_large", "Ekstra büyük");
        tr.put("info", "bilgi");
        tr.put("quick_support_responses", "");
        tr.put("video_add_message", "");
        tr.put("premium", "");
        tr.put("upgrade", "");
        tr.put("upgrade_for", "");
        tr.put("no_ads", "");
        tr.put("in_app_billing_is_not_available", "");
        tr.put("upgrade_to_premium", "");
        tr.put("watch_video", "");
        // This key is spelled premission, and any lookup must use that exact spelling. It is
        // independent of the permission_ keys further down, even where their wording overlaps.
        tr.put("premission_write_message", "Harici Depolama Yazma izni, görüntüleri saklamamızı sağlar. Lütfen bu izne Uygulama Ayarları'ndan izin verin.");
        tr.put("to_see_all_steps", "Tüm adımları görmek için prime yükseltin.");
        tr.put("reached_limit_exercises", "Bugün için egzersiz sınırına ulaştınız.");
        tr.put("history", "Tarihçe");
        // Entries from here are written without a space after the comma. Source spacing has no
        // effect on the stored pairs.
        tr.put("ocr_could_not_read","Matematik problemi okunamadı, lütfen tekrar deneyin");
        tr.put("ocr_start_dragging_crop","Yeniden boyutlandırmak için sürükleyin");
        tr.put("ocr_processing_image","İşleme görüntü");
        tr.put("ocr_taking_picture","Fotoğraf çekmek");
        tr.put("ocr_no_internet","Sunucuyla bağlantı başarısız. İnternet bağlantınızı kontrol edip tekrar deneyin");
        // Camera and storage permission prompts are plain text entries. This method requests no
        // permission and checks no setting.
        tr.put("ocr_camera_permission","Kamera izni gerekli. Ek işlevsellik için lütfen Uygulama Ayarlarına izin verin.");
        tr.put("premium_photo_description","Bir fotoğraf çekin ve anında çözüm alın");
        tr.put("generic_error_message","Beklenmeyen bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.");
        tr.put("generate_problem","Sorun üret");
        tr.put("delete","Sil");
        tr.put("take_picture","Bir fotoğraf çek");
        tr.put("variable_choice","Bir değişken seçin");
        tr.put("choose_variable_to_solve_for","Hangi değişken için çözün?");
        // Short interface labels such as these are stored like the rest; capitalisation in each
        // value is exactly as shown.
        tr.put("dark_mode","Karanlık modu");
        tr.put("previous","Önceki");
        tr.put("mm_cannot_solve","Çözülemiyor");
        tr.put("ok","Tamam");
        tr.put("store_not_available","Mağaza mevcut değil");
        tr.put("restore_purcahse", "");
        // This generic permission prompt and the storage-specific one on the next line are
        // separate keys; changing one does not update the other.
        tr.put("permission_allow_in_app_settings", "Lütfen Uygulama İzni'nde bu izne izin verin.");
        tr.put("permission_write_storage", "NortaRio'ın sorunları çevrimdışı olarak çözebilmesi için, meta veri dosyalarını telefonunuza kaydetmemiz gerekir. Harici Depolama Yazma izni bunu yapmamıza izin verir.");
        tr.put("propose_feature_title","Bir özellik önerin");
        // Last put into tr. After this, tr is read only by the wrapping call below.
        tr.put("propose_feature_description","Aradığınızı görmüyor musunuz veya harika bir fikriniz mi var? Lütfen bir öneride bulunarak bize yardımcı olun");

        // Collections.unmodifiableMap returns a read-only view over tr, and put, remove or clear
        // on that view throw UnsupportedOperationException. tr itself is never exposed, so the
        // contents behind this view stay fixed after assignment. Each call of the method installs
        // a new view over a new map.
        LocalizedStrings.strings = Collections.unmodifiableMap(tr);

    }

}
