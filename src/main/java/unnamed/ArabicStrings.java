/*
 * Builds an Arabic lookup table that maps fixed string keys to display text, and publishes it
 * through the static field LocalizedStrings.strings for other code to read. The single static
 * method fills a local HashMap with one put per entry in source order. Its last step wraps that
 * map in an unmodifiable view and assigns the view to the shared field. Code that reads the field
 * after the call returns therefore sees the full table. Values are stored exactly as typed,
 * including punctuation, Latin letters and trailing spaces.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields and no constructor, so instances made through the compiler-supplied default
 * constructor carry no state. The static method below is the class's only declared member, and it
 * needs no instance.
 */
public class ArabicStrings {

    /**
     * Builds the complete Arabic table and installs it as LocalizedStrings.strings. Each call
     * builds a fresh map and replaces whatever table that field held before, so calling it again
     * is harmless but discards the previous map.
     */
    public static void initTranslations(){
        // This map stays local and mutable only until the wrap at the end of the method. Each put
        // returns the value it displaced, and that result is ignored here. So if a key were
        // written twice, the later line would silently replace the earlier value instead of adding
        // a second entry. HashMap keeps no insertion order, so the order of the lines below has no
        // effect on the order in which a reader iterates the table.
        Map<String, String> strings = new HashMap<>();

        // Lookups use String.equals on the key, so matching is case-sensitive: this capitalised
        // key is found only as "Key", never as "key". Its value is the language's name rather than
        // the text of a step or message.
        strings.put("Key", "Arabic");
        // The colon at the end is part of the stored value. A caller that appends its own colon or
        // separator after the looked-up text would show two.
        strings.put("prepare_the_limit_to_use_the_rule", "تحضير النهايات لاستخدام القاعدة:");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution", "حل جزء لا يتجزأ من إكمال المربع، ومن ثم استخدام استبدال");
        strings.put("integration_of_rational_fractions", "دمج الكسور عقلانية");
        strings.put("solve_integral_by_substitution", "حل جزء لا يتجزأ من تبديل.");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula", "وظيفة علم حساب المثلثات بديلة لحل باستخدام الصيغة التربيعية");
        strings.put("simplify_contents_of_differentation_before_derivating", "تبسيط محتويات التمايز قبل الاشتقاق");
        strings.put("find_the_derivative_of", "العثور على مشتق من");
        strings.put("use_squeezing_theorem", "استخدام الضغط نظرية");
        strings.put("chebyshevs_conditions", "شروط تشيبيشيف ل");
        // Short keys like this one map to a single connecting word. Because lookups are exact,
        // "than", "if" and "then" are three unrelated entries, and changing one leaves the others
        // alone.
        strings.put("than", "من");
        strings.put("if", "لو كان");
        strings.put("then", "ومن بعد");
        strings.put("integration_by_parts", "التكامل من أجزاء:");
        strings.put("break", "فترة راحة");
        strings.put("at_zeros_of_f", "في الاصفار من و");
        // A whole sentence, including its final full stop, is stored as one value. Nothing here
        // splits, wraps or formats it; whatever displays it decides how it is laid out.
        strings.put("because_indefinite_integral_drop_abs", "لأن لدينا التكامل غير المحدد فإننا نفترض كل شيء إيجابي وإسقاط القضبان القيمة المطلقة.");
        // Single quotes need no escaping inside a Java double-quoted literal, so the quoted letter
        // here is stored with its quote marks as ordinary characters.
        strings.put("lim_const", "الحد من ثابت يساوي ثابت: إذا 'ج' هو ثابت ثم");
        strings.put("pull_const_lim", "سحب الثوابت من الحد");
        // Several limit values end in a colon followed by a space, and many derivative values
        // below end in two spaces. That whitespace is part of each value. Trimming it would change
        // the spacing of any text built by joining a value with whatever follows.
        strings.put("lim_prop_quo", "استخدام الخاصية النهايات الأقصى لالقسمة: ");
        strings.put("lim_prop_prod", "استخدام الخاصية النهايات للمنتج: ");
        strings.put("lim_prop_sum", "استخدام الخاصية النهايات الأقصى لمبلغ: ");
        strings.put("lim_var", "النهايات من متغير هو القيمة النهج المتغيرة: ");
        strings.put("lim_const_itselft", "النهايات من ثابت هو نفسه ثابت: ");
        strings.put("lim_prop_log", "استخدام الخاصية النهايات الأقصى لوغاريتمات: ");
        // Long explanatory sentences like this carry no placeholders. The value is returned whole,
        // and any numbers or expressions must be added by the code that uses it.
        strings.put("sol_not_poss_pos_neg", "الحل غير ممكن منذ الجانب الأيسر هو دائما إيجابي بينما الجانب الأيمن هو سلبي");
        strings.put("to_get_same_base", "للحصول على نفس قاعدة على كلا الجانبين إرسال التعبير ");
        strings.put("apply_log_sides", "تطبيق وظيفة سجل على كلا الجانبين");
        strings.put("apply_ln_sides", "تطبيق وظيفة قانون الجنسية على كلا الجانبين");
        strings.put("simplify_factors_of_the_product", "تبسيط عوامل المنتج");
        strings.put("use_the_rule", "استخدام القاعدة");
        strings.put("so", "إلى ذلك");
        strings.put("use_deriv_inverse", "استخدام قاعدة مشتقة لظل التمام معكوس:");
        // The Latin-letter formula inside this value, such as sqrt(a^2-bx^2), is plain text.
        // Nothing in this class parses or evaluates it, so editing the Arabic around it cannot
        // break any math handling.
        strings.put("since_we_have_1", "لأن لدينا حالة حيث sqrt(a^2-bx^2)، واستخدام بدائل مثلثي س = أ / ب الخطيئة sin x");
        // This value and its neighbour mix upper-case Latin letters, spaces and caret signs with
        // Arabic text. Java stores the characters in logical order only, and any right-to-left or
        // left-to-right reordering is done by whatever renders the string.
        strings.put("since_we_have_2", "لأن لدينا حالة حيث SQRT (أ ^ 2 + ب س ^ 2)، واستخدام مثلثي استبدال س = أ / ب X تان");
        strings.put("since_we_have_3", "لأن لدينا حالة حيث الجذر التربيعي (BX ^ 2-A ^ 2)، استخدام بدائل مثلثي س = أ / ب X ثانية");
        strings.put("solve_use_trig", "حل باستخدام تعويض مثلثي");
        strings.put("raise_num_denom_to_power", "رفع البسط والمقام على قوة");
        strings.put("since", "منذ ان");
        strings.put("remove_abs_even_pow", "إزالة القيمة المطلقة على السلطة حتى ");
        strings.put("use_drv_rule_prod", "استخدام قاعدة مشتقة للمنتج:");
        // Key names such as this one are matched exactly as spelled. Renaming a key here without
        // renaming every lookup of it makes those lookups find no entry.
        strings.put("use_drv_rule_qut", "استخدام قاعدة مشتقة لالقسمة:  ");
        strings.put("to_pow2", "إلى قوة من 2");
        strings.put("der_const_zero", "مشتق ثابت صفر");
        strings.put("der_rule_sum", "استخدام قاعدة مشتقة لمبلغ:  ");
        strings.put("bring_pow_base_reduce1", "تحقيق قوة أمام قاعدة، والحد من السلطة من قبل 1:  ");
        // The trailing underscore is part of this key, so "use_" and the key "use" further down
        // are separate entries with different values. A lookup of one never falls back to the
        // other.
        strings.put("use_", "استخدام: ");
        strings.put("der_e_itselft", "مشتق من ه ^ س هي نفسها: ");
        strings.put("der_raisede", "استخدام قاعدة مشتقة للتعبير رفعت: ");
        strings.put("pull_const_der", "سحب الثوابت من مشتقات: ");
        strings.put("move_denom_other_sign", "الانتقال القاسم إلى الجانب الآخر من الانقسام وتغيير علامة الأس");
        strings.put("der_log", "استخدام قاعدة مشتقة لوغاريتم:  ");
        strings.put("der_abs", "استخدام قاعدة مشتقة لالقيمة المطلقة: ");
        strings.put("der_var1", "مشتق من متغير هو 1");
        strings.put("der_sin", "استخدام قاعدة مشتقة لشرط:  ");
        strings.put("der_tan", "استخدام قاعدة مشتقة لالمماس:  ");
        strings.put("der_cot", "استخدام قاعدة مشتقة لظل التمام:  ");
        strings.put("der_cos", "استخدام قاعدة مشتقة لجيب التمام:  ");
        strings.put("der_sec", "استخدام قاعدة مشتقة لالقاطع:  ");
        strings.put("der_csc", "استخدام قاعدة مشتقة لقاطع التمام:  ");
        strings.put("der_inv_sin", "استخدام قاعدة مشتقة لشرط معكوس:  ");
        strings.put("der_inv_cos", "استخدام قاعدة مشتقة لجيب التمام معكوس:  ");
        strings.put("der_inv_tan", "استخدام قاعدة مشتقة لمعكوس الظل:  ");
        strings.put("der_inv_cot", "استخدام قاعدة مشتقة لظل التمام معكوس:  ");
        strings.put("der_hsin", "استخدام قاعدة مشتقة لالجيب القطعي:  ");
        strings.put("der_hcos", "استخدام قاعدة مشتقة لجيب التمام القطعي:  ");
        strings.put("der_htan", "استخدام قاعدة مشتقة لالظل القطعي:  ");
        strings.put("der_hcot", "استخدام قاعدة مشتقة لظل التمام القطعي:  ");
        strings.put("der_hsec", "استخدام قاعدة مشتقة لالقاطع القطعي:  ");
        strings.put("der_hcsc", "استخدام قاعدة مشتقة لقاطع التمام القطعي:  ");
        strings.put("der_ihsin", "استخدام قاعدة مشتقة لالجيب القطعي معكوس:  ");
        strings.put("der_ihcos", "استخدام قاعدة مشتقة لجيب التمام القطعي معكوس:  ");
        strings.put("der_ihtan", "استخدام قاعدة مشتقة لمعكوس الظل القطعي:  ");
        strings.put("der_ihcot", "استخدام قاعدة مشتقة لظل التمام القطعي معكوس:  ");
        strings.put("der_ihsec", "استخدام قاعدة مشتقة لالقاطع القطعي معكوس:  ");
        strings.put("der_ihcsc", "استخدام قاعدة مشتقة لقاطع التمام القطعي معكوس:  ");
        // These integral keys are independent entries. Some values end with a trailing space and
        // some do not, and each keeps exactly the spacing written here.
        strings.put("int_pull_minus", "سحب ناقص جزءا لا يتجزأ من");
        strings.put("int_detail_future", "شرح مفصل في الإصدارات المستقبلية.");
        strings.put("int_pull_const", "سحب الثوابت جزءا لا يتجزأ من ");
        strings.put("resolve_signs_on_fraction", "حل علامات على جزء");
        // The bracketed interval in this value uses an Arabic comma between its bounds. It is
        // stored as literal characters like everything else, not as an interval the code reads.
        strings.put("if_f_cont_even", "إذا إف إكس مستمر على [-a، أ] وو هي وظيفة حتى، ثم ");
        // The vertical bars and comparison signs at the start of these two values are ordinary
        // characters in the string. The pair differ only in the sign and comparison they show.
        strings.put("if_a_int_gr", "| A | = A، إذا A> 0");
        strings.put("if_a_int_ls", "| A | = -A، إذا A <0");
        // The leading underscore makes this key distinct from any similar key without it. Both
        // underscore-prefixed keys here are looked up with the underscore included.
        strings.put("_one_or_more_factors_must_be_zero", "ويجب أن تكون عوامل واحد أو أكثر من الصفر");
        strings.put("_the_base_must_also_be_zero", "كما يجب أن تكون قاعدة الصفر.");
        // This value starts with a slash and ends with a full stop. Both are literal, so the value
        // is a fragment meant to sit after other text rather than a standalone sentence.
        strings.put("distributefractionsofintegralop", "/ ج + ب / ج.");
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "القيمة المطلقة لا يمكن مساو لعدد سلبية، لذلك لا يمكن أن تحل المعادلة");
        strings.put("add_together", "إجمع");
        strings.put("add_the_opposite_of", "إضافة العكس من");
        strings.put("add_the_opposite_of_term", "إضافة عكس المدى");
        // The Latin abbreviation LCD appears inside several Arabic values, here in parentheses.
        // Only the characters are stored, so the mixed-script display depends on the renderer's
        // bidirectional handling.
        strings.put("adjust_the_terms_based_on_lcd_which_is", "ضبط المصطلحات على أساس (LCD) والتي هي");
        strings.put("already_has_lcd_so_just_carry_it_down", "بالفعل LCD حتى مجرد أعاد كتابة");
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "نقف أيضا عدم المساواة لأنه قد تم ضربها سلبية");
        strings.put("also_flip_the_inequality", "نقف أيضا عدم المساواة.");
        strings.put("and", "و");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative", "ونقف عدم المساواة لأنه قد تم تقسيمها من قبل سلبي");
        strings.put("and_flip_the_inequality", "ونقف عدم المساواة");
        strings.put("and_set_the_factors_equal_to_zero", "وتعيين العوامل تساوي الصفر");
        strings.put("drop_denominator_of_one", "أي جزء الذي لديه القاسم لها يساوي 1 يساوي البسط.");
        strings.put("drop_factor_of_one", "أي شيء مضروبة واحد هو في حد ذاته");
        strings.put("drop_zero_term", "أي شيء زائد صفر يساوي نفسه");
        strings.put("as_a_power_of", "كقوة لل");
        strings.put("asymptotic_analysis", "تحليل مقارب");
        strings.put("attempt_to_divide_without_a_numerator", "محاولة لتقسيم دون البسط");
        strings.put("break_down_the_range", "تحويل مجموعة");
        strings.put("break_down_the_root", "تحويل الجذر");
        strings.put("rootwithinrootop", "تحويل جذر جذر إلى جذر واحد");
        strings.put("expandfractionop", "تفريق الكسر على الحق، إلى مبلغ من الكسور الجزئية");
        strings.put("by", "عن طريق");
        strings.put("by_adding_the_exponents_on_common_base", "بإضافة الدعاه على قاعدة مشتركة");
        strings.put("by_factoring_out_and_canceling_common_factors", "من قبل العوملة خارج وإلغاء العوامل المشتركة");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "بضرب كلا الجانبين من قبل القاسم المشترك الأدنى");
        strings.put("calculate", "حساب");
        strings.put("can_be_compared_to", "ويمكن مقارنة ل");
        strings.put("can_be_written_as_a_quotient", "يمكن كتابة باعتباره حاصل مع قاسم من 1");
        strings.put("cannot_divide_by_zero", "لا يمكن القسمة على صفر");
        // Keys describing errors sit in the same map as step descriptions. The table does not
        // separate kinds of message; only the key tells them apart.
        strings.put("missing_denominator_for_division", "لا يمكن أن نفهم هذا، هناك عداد المفقودين القاسم؟");
        strings.put("carry_down_a_one_for_the", "حمل أسفل واحد لل");
        strings.put("carry_down_the_unmodified_factors", "حمل أسفل عوامل معدلة");
        strings.put("chainrule", "سلسلة القاعدة: التفريق بين وظيفة خارج واضرب هذا من قبل مشتق من وظيفة داخل");
        strings.put("fails_extraneous_solution", "فشل الاختيار: حل دخيلة");
        strings.put("checks_out", "تحقق OK");
        strings.put("choose_single_operation_for", "اختر خطوة لل");
        strings.put("choose_operation", "اختيار عملية");
        strings.put("collect", "جمع");
        strings.put("combine_the_root_and_the_exponent_for", "الجمع بين الجذر وداعية ل");
        // Two different keys, this one and the next, hold identical values. Because they are
        // separate entries, editing the text of one does not update the other.
        strings.put("convert_the_terms_in", "الجمع بين المصطلحات في");
        strings.put("combine_the_terms_in", "الجمع بين المصطلحات في");
        strings.put("completethesquareop", "أكمل مربع");
        strings.put("computefunction", "وظيفة حساب");
        strings.put("convert", "تحول");
        strings.put("decimaltofraction", "تحويل عشري إلى كسر");
        strings.put("could_be_either", "يمكن أن تكون إما");
        strings.put("cross_multiply", "تتكاثر غير مباشر");
        strings.put("denominator", "قاسم");
        // This value is a single Latin-script word with no Arabic text. It is returned exactly as
        // written, like any other value.
        strings.put("derationalizefractionop", "DeRationalizeFraction");
        strings.put("resolve_the_signs_for", "تحديد علامات ل");
        strings.put("basicdifferentiation", "تمايز التعبير الأساسية");
        strings.put("distribute", "نشر");
        strings.put("distributelimit", "توزيع النهايات");
        strings.put("divide", "انقسام");
        strings.put("infinitfractionsop", "تقسيم كل من البسط والمقام من قبل أعلى سلطة الذي يظهر في القاسم");
        strings.put("divide_both_sides_of_equation", "تقسيم جانبي المعادلة");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do", "إما عن قيم المتغيرات تجعل المعادلة صحيحة أو لا شيء يفعله");
        strings.put("eliminate_both_roots_in", "القضاء على كل من الجذور في");
        strings.put("eliminate_the_fractional_exponent_in", "القضاء على الأس كسور في");
        strings.put("eliminate_the_root_in", "القضاء على جذورها في");
        strings.put("warning_empty_term", "لا يسمح المعلمة فارغة");
        strings.put("enter_calculation_here", "أدخل المشكلة هنا");
        strings.put("equal_to_zero", "يساوي الصفر");
        strings.put("equation_identically_true", "المعادلة الحقيقية مماثل");
        strings.put("equation_must_have_at_least_one_variable_to_solve", "يجب أن يكون المعادلة متغير واحد على الأقل إلى حل");
        strings.put("interpreter_error", "خطأ أثناء قراءة التعبير");
        strings.put("evaluate", "تقييم");
        strings.put("expand_the_binomial", "توسيع الحدين");
        strings.put("expand_the_polynomial", "توسيع متعدد الحدود");
        strings.put("expand_the_term", "توسيع المدى");
        strings.put("expand_the_trinomial", "توسيع ثلاثي الحدود");
        strings.put("exponent_has_no_base", "الأس لا يوجد لديه قاعدة");
        strings.put("express", "تعبر عن");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "يجب أن يكون التعبير معادلة، وعدم المساواة، أو مجموعة لإيجاد حل");
        strings.put("factor", "عامل");
        strings.put("factor_difference_of_two_cubes", "عامل هذا التعبير من خلال تطبيق اختلاف حكم اثنين من مكعبات");
        strings.put("factor_out", "عامل خارج");
        strings.put("highesttermop", "عامل من أعلى المدى ضمن التعبير");
        strings.put("factor_out_the_perfect_root", "عامل اقتلاع جذور المثالي");
        strings.put("factor_parts_of_the_expression", "أجزاء عامل من التعبير");
        strings.put("factor_quadratic_expression", "عامل التعبير الدرجة الثانية");
        strings.put("factor_sum_of_two_cubes", "مبلغ عامل من اثنين مكعبات");
        strings.put("factordenominatorop", "عامل القاسم");
        strings.put("factor_the_left_side_of", "عامل في الجانب الأيسر من");
        strings.put("factor_difference_of_two_squares", "عامل هذا التعبير من خلال تطبيق اختلاف حكم مربعين");
        strings.put("polynomiallimitop", "البحث النهايات بنسبة العوملة الاستمارة أعلى المدى وظيفة الحد");
        strings.put("nrootlimitop", "البحث النهايات بنسبة الاستبدال");
        strings.put("rationalizeproductfractionop", "البحث النهايات عن طريق ترشيد القاسم");
        strings.put("derationalizeproductfractionop", "البحث النهايات عن طريق ترشيد البسط");
        strings.put("flip_the_sign_of", "الوجه علامة");
        strings.put("for", "في سبيل");
        // "_for" and "for" are separate keys with different values. Code must look up the exact
        // variant it needs.
        strings.put("_for", "من اجل");
        strings.put("from", "من طرف");
        strings.put("from_both_sides_of_the_equation", "من كلا الجانبين من المعادلة");
        strings.put("from_the_left_side_of_equation", "من الجانب الأيسر من المعادلة");
        strings.put("from_the_top_and_bottom_of_the_fraction", "من أعلى وأسفل الكسر");
        strings.put("remove_the_unnecessary_parentheses_for", "التخلص من الأقواس التي لا داعي لها ل");
        strings.put("get_rid_of_square_root_in_denominator_of", "التخلص من الجذر التربيعي في مقام");
        strings.put("get_rid_of_the_denominator", "تخلص من القاسم");
        strings.put("get_rid_of_the_fractions_in", "التخلص من الكسور في");
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "لديها حتى الأس، علامة سلبية حتى من قاعدة تلغي نفسها بنفسها");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "لديه الأس الغريب، يمكن نقل إشارة سلبية جدا من قاعدة لجبهة");
        strings.put("help", "المساعدة");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "ومع ذلك، فإن قيمة رفع إلى قوة حتى لا يمكن أن يكون سلبيا");
        // The colon ends this value with no space after it. Any character appended directly by a
        // caller will touch the colon.
        strings.put("unknown_character", "رمز غير المشروع:");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "من أجل حل هذه المعادلة باستخدام الصيغة التربيعية نحن بحاجة للتحرك كل الشروط إلى الجانب الأيسر");
        strings.put("indeterminate_form", "شكل غير محدد");
        strings.put("into", "ميال إلى");
        strings.put("into_a_single_range", "في مجموعة واحدة");
        strings.put("into_exponent_form", "في شكل الأس");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "في جذر البسط مقسوما على جذر القاسم");
        strings.put("into_two_inequalities", "إلى قسمين عدم المساواة");
        strings.put("is", "غير");
        strings.put("combine", "انضم الى");
        strings.put("combine_fractions_and_factors", "تاريخ الكسور والعوامل");
        strings.put("combine_the_two_inequalities", "تاريخ التفاوت اثنين");
        // The apostrophe inside this literal needs no escape in Java, and it is kept as part of
        // the returned text.
        strings.put("lhospialrule", "حكم L'Hospital");
        // The two keys on this line and the next differ only in spelling, yet both are stored with
        // the same value. A lookup under either spelling finds text, so both spellings stay
        // usable.
        strings.put("nortario_cannot_do_anything_with_that_input", "Solvora ليست قادرة على فعل أي شيء مع أن المدخلات");
        strings.put("nortario_cant_do_anything_with_that_input", "Solvora ليست قادرة على فعل أي شيء مع أن المدخلات");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "Solvora ليست قادرة على حل هذا النوع من عدم المساواة (بعد)");
        strings.put("may_be_any_number", "قد يكون أي عدد.");
        strings.put("move", "خطوة");
        strings.put("move_factors_not_having", "عوامل التحرك عدم وجود");
        strings.put("move_terms_around_in", "التحرك حيث حولها في");
        strings.put("move_the_term", "نقل المدى");
        strings.put("multiply", "تتكاثر");
        strings.put("multiply_both_sides_by_1", "مضاعفة كلا الجانبين من -1.");
        strings.put("multiply_both_sides_of", "مضاعفة جانبي");
        strings.put("multiply_numerator_by_inverse_of_the_denominator", "اضرب البسط معكوس القاسم");
        strings.put("multiply_together", "مضاعفة معا");
        strings.put("must_enter_math_expression_before_running", "يجب إدخال التعبير الرياضيات قبل تشغيل");
        strings.put("must_run_test_before_saving_it", "يجب تشغيل اختبار قبل حفظه");
        // This value repeats the value of the next key. Each key keeps its own copy of the text,
        // so the two can diverge if one is edited.
        strings.put("there_is_no_solution_for_any_number", "لا يوجد حل");
        strings.put("no_solution", "لا يوجد حل");
        strings.put("none", "لا شيء");
        strings.put("numerator", "عداد");
        strings.put("of", "من");
        strings.put("of_equation", "من المعادلة");
        strings.put("in_the_equation", "من المعادلة");
        strings.put("or", "أو");
        strings.put("order_factors_for", "العوامل أجل");
        strings.put("outside_the_radical", "من متطرف");
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "الرجاء إدخال رقم 1-9 أو متغير للقوة جذر");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "الرجاء إدخال رقم أو متغير للقوة جذر");
        strings.put("product_with_factor_zero_is_zero", "المنتج مع عامل الصفر هو صفر");
        strings.put("pull_perfect_roots_out_of", "سحب جذور مثالية من");
        strings.put("pull_the_perfect_root_of", "سحب الجذر مثالي من");
        strings.put("raise_both_sides_of", "رفع جانبي");
        strings.put("reduce", "تخفيض");
        strings.put("reorder", "طلب من جديد");
        strings.put("replace", "حل محل");
        // "result" and "output" hold the same words, but only the second value ends with a colon.
        // Which key a caller chooses decides whether the colon appears.
        strings.put("result", "ينتج عنها");
        strings.put("output", "ينتج عنها:");
        strings.put("returndiff", "العودة إلى مشتق الأصلية، والآن مع وظيفة مبسطة");
        strings.put("returnintegral", "العودة إلى جزء لا يتجزأ الأصلي، والآن مع الكمية المتكاملة مبسط");
        strings.put("returnlimit", "العودة إلى الحد الأصلي، والآن مع وظيفة مبسطة");
        strings.put("returnquotient", "العودة إلى القسمة الأصلي، والآن مع البسط والمقام مبسطة");
        strings.put("carry_down_the", "إعادة كتابة معدلة");
        strings.put("set", "تعيين");
        // The same value is stored under "simplify" and "infnitytoe". The second key is spelled as
        // it stands, and a lookup must use that exact spelling.
        strings.put("simplify", "تبسيط");
        strings.put("infnitytoe", "تبسيط");
        strings.put("limitdefinition", "تبسيط الحد الأساسي");
        strings.put("simplifylimit", "تبسيط الحد");
        strings.put("simplify_the_product", "تبسيط المنتج");
        strings.put("simplify_the_quotient", "تبسيط القسمة");
        strings.put("simplify_the_root", "تبسيط الجذر");
        strings.put("simplify_the_sum", "تبسيط المبلغ");
        strings.put("simplifyfunctionoflimit", "تبسيط وظيفة الحد");
        strings.put("no_solution_contradiction", "منذ يتم القضاء على كافة المتغيرات والنتيجة هي بيان كاذب، والمعادلة هي تناقض");
        strings.put("identity_solution", "منذ يتم القضاء على كافة المتغيرات والنتيجة هو بيان صحيح، والمعادلة هي هوية");
        strings.put("once_the_variable_has_been_eliminated_in", "منذ تم القضاء المتغير في");
        strings.put("so_highest_order_terms_are_first", "حتى أعلى حيث النظام هي أولا");
        strings.put("solution", "حل");
        strings.put("solution_doesnt_satisfy_the_original_equation", "الحل لا يرضي المعادلة الأصلية");
        strings.put("solution_satisfy_the_original_equation", "حل يرضي المعادلة الأصلية");
        strings.put("solve_each_part_of_the_junction", "حل كل جزء من مفترق الطرق");
        strings.put("solve_equation", "حل المعادلة");
        strings.put("solve_error", "حل خطأ");
        strings.put("substitute", "بدل");
        strings.put("internalsubstituionsop", "استبدال متغير مع");
        strings.put("subtract", "طرح");
        strings.put("swap_the_sides_of_equation", "مبادلة الجانبين من المعادلة");
        strings.put("take_the_root_of_both_sides_of", "أخذ جذر جانبي");
        strings.put("lograisedtoproductop", "سجل من الطاقة الأوقات الأس سجل للقاعدة");
        strings.put("logdistributionopproduct", "سجل للمنتج هو مجموع السجلات من العوامل من المنتج.");
        strings.put("logdistributionopquotient", "سجل من القسمة هو سجل من أرباح ناقص سجل من المقسوم عليه.");
        strings.put("calculatelogarithmop1", "لوغاريتم إلى القاعدة");
        strings.put("the_value_of", "قيمة");
        strings.put("therefore", "وبالتالي فإن");
        strings.put("to_both_sides_of", "إلى جانبي");
        strings.put("to_eliminate_the_exponent_on_the_left_side", "للقضاء على الأس على الجانب الأيسر");
        strings.put("to_fit_quadratic_equation_format", "لتناسب شكل معادلة من الدرجة الثانية");
        strings.put("to_get_lcd", "للحصول على LCD");
        strings.put("to_have_lowest_common_denominator", "أن يكون القاسم المشترك الأدنى (LCD)");
        strings.put("to_the_other_side_of_equation", "إلى الجانب الآخر من المعادلة");
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "إلى الجانب الآخر من الانقسام وتغيير علامة الأس");
        strings.put("to_the_power_of", "إلى قوة");
        strings.put("too_many_equation_or_inequality_signs", "عدد كبير جدا من المعادلة أو عدم المساواة علامات");
        strings.put("top_and_bottom_by", "أعلى وأسفل من قبل");
        strings.put("unmatched_absolute_value_found", "تم العثور على القيمة المطلقة التي لا تضاهى");
        strings.put("unmatched_parentheses_found", "أقواس لا مثيل لها وجدت");
        strings.put("use", "استعمال");
        strings.put("exponentiallimitsop", "استخدام خاصية النهايات لالأسي");
        strings.put("usetheidentity", "استخدام الهوية");
        strings.put("use_quadratic_formula_on_equation", "استخدام الصيغة التربيعية في المعادلة");
        // This key and the one after it map to the same value. Lookups under the longer key get
        // that shared text, not a phrase containing the extra words in the key's name.
        strings.put("to_have_the_lowest_common_denominator_then_add_them", "باستخدام القاسم المشترك الأدنى (LCD)");
        strings.put("using_the_lowest_common_denominator_lcd", "باستخدام القاسم المشترك الأدنى (LCD)");
        strings.put("variable_expected", "متغير المتوقع");
        // One of the longer single values in the table, stored with its final full stop. Nothing
        // limits value length apart from Java's string limits.
        strings.put("moveterm1", "نحن بحاجة إلى مجموعة كل الشروط المتغيرة على جانب واحد وكل الشروط ثابتة على الجانب الآخر من المعادلة.");
        strings.put("with", "مع");
        strings.put("zero_factor_principle", "الصفر عامل المبدأ:");
        // Keys starting with keyboard_, m_ and pg_ are prefixes only by naming. The map has no
        // grouping, so each prefixed key is just another exact-match string.
        strings.put("keyboard_graph", "رسم بياني");
        strings.put("keyboard_solve", "حل");
        strings.put("about", "نبذة عن");
        strings.put("extra_functions", "وظائف اضافية");
        strings.put("basic", "الأساسية");
        strings.put("cancel", "الغاء الامر");
        strings.put("view_sub_steps", "الخطوات الفرعية مشاهدة");
        strings.put("action_bar_buttons", "أزرار شريط العمل");
        strings.put("home", "الرئيسية");
        strings.put("settings", "الإعدادات");
        // "settings" and "m_settings" store the same text under two keys. Code using either key
        // gets a value, and changing one does not affect the other.
        strings.put("m_settings", "الإعدادات");
        strings.put("m_send_feedback", "إرسال تعليقات");
        strings.put("m_graph", "رسم بيانى");
        strings.put("m_camera", "كاميرا تصوير");
        strings.put("m_tos", "شروط الخدمة");
        strings.put("m_a", "نبذة عن");
        strings.put("m_help", "المساعدة");
        strings.put("m_pp", "سياسة الخصوصية");
        strings.put("pg_algebra", "الجبر");
        strings.put("pg_trigonometry", "حساب المثلثات");
        strings.put("pg_limit", "النهايات");
        strings.put("pg_differentiation", "التفاضل");
        strings.put("pg_integral", "التكامل");
        strings.put("pg_easy", "سهل المنال");
        strings.put("pg_medium", "متوسطة الحجم");
        strings.put("pg_advanced", "متقدم");
        strings.put("please_enter", "الرجاء إدخال مدخلات أولا.");
        strings.put("m_add_function", "إضافة وظيفة");
        strings.put("worksheet", "ورقة عمل");
        strings.put("problem_generator", "مولد مشكلة");
        strings.put("m_save", "حفظ");
        strings.put("m_share", "حصة");
        strings.put("failed_to_save_the_file", "لم يتم إنشاء الملف.");
        strings.put("file_saved_successfully", "حفظ الملف بنجاح.");
        strings.put("file_is_already_saved", "يتم حفظ ملف بالفعل.");
        strings.put("favorites", "المفضلة");
        strings.put("generate", "توليد");
        strings.put("m_add_fv", "أضف الى المفضلة");
        strings.put("edit", "تحرير");
        strings.put("graph", "رسم بيانى");
        strings.put("you_havent_added_any_favorites_yet", "لم تقم بإضافة أي المفضلة حتى الآن!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "استخدام الأزرار التالية لإضافة مشكلة لتاريخكم");
        strings.put("next", "فيما يلي");
        // A Latin-script name embedded in an Arabic value is stored as ordinary characters. It is
        // returned unchanged wherever the value is shown.
        strings.put("mm_is_a", "Solvora خطوة بخطوة الرياضيات مشكلة حلالا.");
        strings.put("pg_expression", "تعبير");
        strings.put("as_a_start_up_we_are", "ونتيجة لبدء التشغيل، نقوم باستمرار بإضافة ميزات جديدة وتحسين التطبيق. شكرا لكم على صبركم معنا والثقة في منتجاتنا.");
        strings.put("solve", "حل");
        strings.put("m_grid", "إظهار / إخفاء الشبكة");
        strings.put("how_to_input", "كيفية الإدخال؟");
        strings.put("pg_difficulty", "صعوبة");
        strings.put("how_to_generaten_a_problem", "كيفية توليد المشكلة؟");
        strings.put("help_using_worksheet", "مساعدة لاستعمال ورقة العمل؟");
        strings.put("help_using_graph", "مساعدة باستخدام الرسم البياني؟");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "اختيار المشكلة التي تريد أن تتعلم كيفية إدخال");
        strings.put("show_steps", "مشاهدة الخطوات");
        strings.put("error", "خطأ");
        strings.put("was_this_helpful", "هل كان هذا مفيدا؟");
        // Punctuation inside a value, including the exclamation mark and the characters that
        // follow it, is kept byte for byte. No escape sequences appear, so nothing is turned into
        // a line break.
        strings.put("rf_good_to_hear", "من الجيد سماع! ن هل ترغب في");
        strings.put("rf_can_we_make_better", "يمكننا أن نجعلها أفضل؟");
        strings.put("rate", "معدل");
        strings.put("saving", "إنقاذ");
        strings.put("added_to_favorites", "وأضاف إلى المفضلة");
        strings.put("nothing_to_save", "لا شيء لإنقاذ!");
        strings.put("notation_for_differentiation", "تدوين للتمايز");
        strings.put("language", "اللغة");
        strings.put("leibnizs_notation_ddx", "ايبنتز في تدوين d/dx");
        strings.put("lagranges_notation_fx", "تدوين و لاغرانج (خ)");
        strings.put("animation_speed", "سرعة الحركة");
        strings.put("slow", "بطيء");
        strings.put("normal", "طبيعي");
        strings.put("fast", "بسرعة");
        strings.put("no_animation", "لا رسوم المتحركة");
        strings.put("version", "النسخة");
        strings.put("branches", "فروع");
        strings.put("edit_description", "تحرير وصف");
        strings.put("contribute", "المساهمة");
        strings.put("write_here_the_correct_description", "أكتب هنا وصف الصحيح");
        strings.put("thank_you_for_your_submission", "أشكركم على تقريركم");
        strings.put("method", "طريقة");
        strings.put("oops_something_went_wrong_please_try_again", "عفوا! ذهب شيئا خاطئا. حاول مرة اخرى.");
        strings.put("welcome_to_nortario", "مرحبا بكم في Solvora");
        strings.put("click_inside_the_square_to_input_expression", "انقر داخل الدائرة لإدخال التعبير");
        strings.put("open_source_credits", "اعتمادات مفتوحة المصدر");
        strings.put("credits", "ائتمانات");
        // Keys can be arbitrarily long sentences in underscore form. The whole key must match for
        // a lookup to succeed, so a shortened or retyped key finds no entry.
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "عذرا، الإصدار الخاص بك من Solvora قديمة. من فضلك، تحميل أحدث إصدار من play store");
        strings.put("version_outofdate", "النسخة خارج التاريخ");
        strings.put("update", "التحديث");
        strings.put("where_u_", "حيث: u =");
        strings.put("couldnt_launch_the_market", "تعذر تشغيل جوجل اللعب");
        strings.put("result_is_too_large_to_calculate", "النتيجة كبيرة جدا لحساب");
        strings.put("assuming_c_and_d_are_positive", "على افتراض ج، د إيجابية");
        strings.put("assuming_z_is_positive", "على افتراض z غير إيجابي");
        strings.put("domain", "المجال");
        strings.put("zeros", "الأصفار");
        strings.put("symmetry", "تناظر");
        strings.put("asymptotes", "الخطوط المقاربة");
        strings.put("horizontal", "الأفقية");
        strings.put("vertical", "الرأسي");
        strings.put("oblique", "منحرف");
        strings.put("extreme_points", "نقاط المدقع");
        strings.put("increasing_and_decreasing_intervals", "زيادة وخفض فترات");
        strings.put("graph_analysis", "تحليل الرسم البياني");
        strings.put("inflection_points", "نقاط انعطاف");
        strings.put("inflection_intervals", "فترات انعطاف");
        strings.put("but_we_will_analyse_in", "ولكن سنقوم بتحليل في");
        strings.put("analysing", "تحليل");
        strings.put("factor_sum_of_two_quartics", "مبلغ عامل من درجتين الرابعة");
        strings.put("factor_difference_of_two_quartics", "الفرق عامل درجة الرابعة");
        strings.put("language_credits", "الاعتمادات اللغة");
        strings.put("odd", "عدد");
        strings.put("even", "زوجي");
        strings.put("neither", "لا");
        strings.put("zero_at", "صفر في");
        strings.put("radian_is_default_not_degree", "راديان هو الافتراضي، وليس درجة.");
        strings.put("if_you_want_to_use_degrees_press_the_button", "إذا كنت ترغب في استخدام درجات اضغط على الزر");
        strings.put("font_size", "حجم الخط");
        strings.put("large", "كبير");
        strings.put("extra_large", "كبير جدا");
        strings.put("info", "معلومات");
        // These keys map to the empty string instead of being left out. A lookup finds the entry,
        // containsKey is true and get returns an empty string rather than null. Code that treats
        // only a null result as missing will treat these keys as present and show nothing for
        // them.
        strings.put("quick_support_responses", "");
        strings.put("video_add_message", "");
        strings.put("premium", "");
        strings.put("upgrade", "");
        strings.put("upgrade_for", "");
        strings.put("no_ads", "");
        strings.put("in_app_billing_is_not_available", "");
        strings.put("upgrade_to_premium", "");
        strings.put("watch_video", "");
        // The key is used as spelled, and the value holds two sentences joined in one string. Any
        // split into title and body would have to happen outside this table.
        strings.put("premission_write_message", "يسمح لك كتابة إذن التخزين الخارجي بعمل تخزين الصور. يرجى السماح بهذا الإذن في إعدادات التطبيق.");
        strings.put("to_see_all_steps", "لرؤية كل الخطوات الترقية إلى قسط.");
        strings.put("reached_limit_exercises", "لقد وصلت إلى الحد من التدريبات لهذا اليوم.");
        strings.put("history", "التاريخ");
        // The ocr_ keys are ordinary entries like the rest. Their values are full sentences, each
        // ending with or without a stop exactly as written.
        strings.put("ocr_could_not_read", "لا يمكن قراءة مشكلة الرياضيات ، يرجى المحاولة مرة أخرى");
        strings.put("ocr_start_dragging_crop", "اسحب لتغيير الحجم");
        strings.put("ocr_processing_image", "معالجة الصور");
        strings.put("ocr_taking_picture", "التقاط صورة");
        strings.put("ocr_no_internet", "فشل الاتصال بالخادم. تحقق من اتصالك بالإنترنت وحاول مرة أخرى");
        strings.put("ocr_camera_permission", "إذن الكاميرا اللازمة. يرجى السماح في إعدادات التطبيق للحصول على وظائف إضافية.");
        strings.put("premium_photo_description", "التقاط صورة والحصول على الحل الفوري");
        strings.put("generic_error_message", "لقد حدث خطأ غير متوقع. الرجاء معاودة المحاولة في وقت لاحق.");
        strings.put("generate_problem", "توليد مشكلة");
        strings.put("delete", "حذف");
        strings.put("take_picture", "التقط صوره");
        strings.put("variable_choice", "اختيار متغير");
        strings.put("choose_variable_to_solve_for", "حل لأي متغير؟");
        strings.put("dark_mode", "وضع الظلام");
        strings.put("previous", "سابق");
        strings.put("mm_cannot_solve", "لا يمكن حلها");
        strings.put("ok", "حسنا");
        strings.put("store_not_available", "متجر غير متوفر");
        // Like the block of empty values above, this key maps to an empty string. A lookup returns
        // an empty value rather than no entry, and the key is kept with its spelling as it stands.
        strings.put("restore_purcahse", "");
        strings.put("permission_allow_in_app_settings", "يرجى السماح بهذا الإذن في إعدادات التطبيق.");
        strings.put("permission_write_storage", "لكي يتمكن Solvora من حل المشاكل في وضع عدم الاتصال ، نحتاج إلى حفظ ملفات البيانات الوصفية في هاتفك. تسمح لك كتابة إذن التخزين الخارجي بالقيام بذلك.");
        strings.put("propose_feature_title", "أقترح ميزة");
        // This is the last put, so once this line has run the local map holds every entry listed
        // above. Only then is it published.
        strings.put("propose_feature_description", "ألا ترى ما تبحث عنه أم لديك فكرة رائعة؟ الرجاء مساعدتنا في بنائه عن طريق تقديم اقتراح");

        // Collections.unmodifiableMap returns a read-only view. Calls such as put or remove on it
        // throw UnsupportedOperationException, while reads pass through to the HashMap. The method
        // drops its local reference to that HashMap when it returns, so nothing can change the
        // contents afterwards. Assigning the field replaces whatever table it held before. Code
        // that kept a reference to the earlier map still sees the old entries, not this new table.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }

}
