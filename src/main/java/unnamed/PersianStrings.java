/*
 * Builds the Persian table of user-facing text and installs it as the shared lookup table in
 * LocalizedStrings.strings. The single method fills a fresh local HashMap with one put per key.
 * Each key is an identifier that other code looks up, and each value is the Persian text for it:
 * solver step explanations, error messages and screen labels. The map is wrapped read-only and
 * written to the static field only after the last put, so the field never points at this method's
 * map while it is still being filled. Each call builds the table again from the same constants and
 * replaces whatever table the field held before.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Persian strings
 */

public class PersianStrings {
    /**
     * Takes no parameters and returns nothing; its only effect is the assignment to
     * LocalizedStrings.strings at the end. Code that expects Persian text from that field can rely
     * on it only after this call. Calling it again builds an equal new map and swaps the
     * reference, which leaves any reference taken earlier pointing at the old table.
     */
    public static void loadPersianStrings() {
        // A new map per call means an earlier table is never modified in place. HashMap keeps no
        // insertion order, so the grouping of the puts below has no effect on lookups or on
        // iteration order; only the key strings matter. Because put replaces the value of a key
        // that is already present, a key written twice would keep only its later value.
        HashMap<String, String> strings = new HashMap<>();

        // An ordinary pair like all the others: a lookup of the key "Key" returns "Persian", and
        // nothing treats it differently from the rest.
        strings.put("Key", "Persian");

        // The step captions begin here. Most values are full Persian sentences that explain one
        // step of a limit, integral or derivative solution, such as this one, which tells the
        // reader to prepare the limit so a rule can be applied.
        strings.put("prepare_the_limit_to_use_the_rule", "آماده سازی حد برای استفاده از قانون");

        strings.put("solve_integral_by_completing_the_square_then_using_substitution", "حل انتگرال با تکمیل مربع، و سپس با استفاده از تعویض");

        strings.put("integration_of_rational_fractions", "ادغام کسر های گویا");

        strings.put("solve_integral_by_substitution", "حل انتگرال با تعویض");

        strings.put("substitute_trig_function_to_solve_using_quadratic_formula", "جانشینی قابل اعتماد تابع برای حل با استفاده از فرمول درجه دوم");

        strings.put("simplify_contents_of_differentation_before_derivating", "ساده کردن محتویات مشتق گیری پیش از گرفتن مشتق");

        strings.put("find_the_derivative_of", "پیدا کردن مشتق");

        strings.put("use_squeezing_theorem", "استفاده از قضیه فشردگی");

        strings.put("chebyshevs_conditions", "حالت چبیشف");

        // Short connective words such as this one, "if" and "then" are separate entries. Each
        // value is only the word, with no leading or trailing space, so any spacing around it must
        // come from the code that joins it with other text.
        strings.put("than", "نسبت به");

        strings.put("if", "اگر");

        strings.put("then", "سپس");

        strings.put("integration_by_parts", "ادغام شدن با بخش ها");

        // The value ends in a space. The space is part of the stored string and is returned on
        // every lookup, so trimming it here would change any text that is built by appending
        // something to this value.
        strings.put("break", "شکست ");

        strings.put("at_zeros_of_f", "در صفر های f");

        // The sentence states that, because the integral is indefinite, every quantity is taken as
        // positive and the absolute-value bars are dropped; it is a single entry even though it
        // reads as two clauses.
        strings.put("because_indefinite_integral_drop_abs", "از آنجا که ما یک انتگرال نا معین داریم فرض خواهیم کرد که هر چیزی مثبت بوده و موانع مقدار مطلق رها شده");

        // The value states that the limit of a constant c is c and then ends with the Persian for
        // "then", so the stored text stops mid-sentence and reads as a lead-in to whatever is
        // shown after it.
        strings.put("lim_const", "حد عدد ثابت با خود عدد برابر است: اگر  'c' یک عدد ثابت باشد پس");

        strings.put("pull_const_lim", "عدد های ثابت را از حد بیرون بکشید");

        // The entries in this run name the limit property used for a quotient, a product, a sum
        // and, a few lines further down, a logarithm. Their values differ only in the final noun.
        strings.put("lim_prop_quo", "استفاده ار ویژگی حد برای خارج قسمت");

        strings.put("lim_prop_prod", "استفاده ار ویژگی حد برای حاصل ضرب");

        strings.put("lim_prop_sum", "استفاده ار ویژگی حد برای مجموع");

        strings.put("lim_var", "حد متغیر مقداری است که به آن میل می کند");

        strings.put("lim_const_itselft", "حد عدد ثابت خود عدد ثابت است");

        strings.put("lim_prop_log", "استفاده از ویژگی حد برای لگاریتم");

        // The value says no solution exists because the left side is always positive while the
        // right side is negative.
        strings.put("sol_not_poss_pos_neg", "راه حل امکان پذیر نیست زیرا سمت چپ همیشه مثبت است در حالی که سمت راست منفی");

        strings.put("to_get_same_base", "برای بدست آودن پایه یکسان در هر دو طرف، عبارت را بنویسد به عنوان");

        strings.put("apply_log_sides", "تابع لگاریتم را به هر دو سو اضافه کنید");

        strings.put("apply_ln_sides", "تابع لگاریتم نپر را به هر دو طرف اضافه کنید");

        strings.put("simplify_factors_of_the_product", "فاکتور های حاصلضرب را ساده کنید");

        strings.put("use_the_rule", "از قانون استفاده کنید");

        strings.put("so", "بنابراین");

        strings.put("use_deriv_inverse", "از قانون مشتق گیری برای معکوس کوتانژانت استفاده کنید");

        // The three numbered keys cover the three radical shapes, a^2-bx^2, a^2+bx^2 and bx^2-a^2,
        // paired with the sine, tangent and secant substitutions. The Latin formula text sits
        // inside right-to-left Persian text, so its visual order on screen is set by the
        // renderer's bidirectional handling, not by the order of characters in the literal.
        strings.put("since_we_have_1", "از آنجا که ما مورد  sqrt(a^2-bx^2)  داریم، از جانشینی مثلثاتی  x=a/b sin x استفاده کنید");

        strings.put("since_we_have_2", "از آنجا که ما مورد  sqrt(a^2+bx^2)  داریم، از جانشینی مثلثاتی  x=a/b tan x استفاده کنید");

        strings.put("since_we_have_3", "از آنجا که ما مورد  sqrt(bx^2-a^2)  داریم، از جانشینی مثلثاتی  x=a/b sec x استفاده کنید");

        strings.put("solve_use_trig", "حل با استفاده از تعویض مثلثاتی");

        strings.put("raise_num_denom_to_power", "افزایش صورت و مخرج به توان");

        strings.put("since", "از آنجا که");

        strings.put("remove_abs_even_pow", "در توان های ذوج قدر مطلق را حذف کنید");

        strings.put("use_drv_rule_prod", "استفاده استفاده از قانون مشتق گیری برای حاصلضرب");

        strings.put("use_drv_rule_qut", "استفاده از قانون مشتق گیری برای خارج قسمت");

        // The digit in this value is the ASCII character 2, while several other values, such as
        // the derivative of a variable being one, use Persian digits. Code that compares or parses
        // digits sees these as different characters.
        strings.put("to_pow2", "به توان 2");

        strings.put("der_const_zero", "مثتق عدد تابت صفر است");

        strings.put("der_rule_sum", "از قانون مشتق گیری برای جمع استفاده کنید");

        strings.put("bring_pow_base_reduce1", "توان را جلوی پایه بیاورید ، و از توان یکی کم کنید");

        // The value ends with a colon, which is part of the stored text, so anything placed after
        // it should not add another one.
        strings.put("use_", "استفاده از:");

        strings.put("der_e_itselft", "مشتق گیری e^x خودش است");

        strings.put("der_raisede", "از قانون مشتق گیری برای افزییش بیان استفاده کنید");

        strings.put("pull_const_der", "اعداد ثابت را از عبارت مشتق گیری خارج کن");

        strings.put("move_denom_other_sign", "مخرج را به سمت دیگر تقسیم جابجا کنید و علامت توان را قرینه کنید");

        // Most of the derivative-rule captions from here down end with a colon stored in the
        // value. The cosine caption is stored without one, so callers get each value exactly as
        // written.
        strings.put("der_log", "از قانون مشتق گیری برای لگاریتم استفاده کنید:");

        strings.put("der_abs", "از قانون مشتق گیری برای قدر مطلق استفاده کنید:");

        strings.put("der_var1", "مشتق متقیر ۱ است");

        strings.put("der_sin", "استفاده از قانون مشتق گیری برای سینوس:");

        strings.put("der_tan", "استفاده از قانون مشتق گیری برای تانژانت:");

        strings.put("der_cot", "استفاده از قانون مشتق گیری برای کوتانژانت:");

        strings.put("der_cos", "استفاده از قانون مشتق گیری برای کوسینوس");

        strings.put("der_sec", "استفاده از قانون مشتق گیری برای سکانت:");

        strings.put("der_csc", "استفاده از قانون مشتق گیری برای کوسکانت:");

        strings.put("der_inv_sin", "استفاده از قانون مشتق گیری برای معکوس سینوس:");

        strings.put("der_inv_cos", "استفاده از قانون مشتق گیری برای معکوس کوسینوس:");

        strings.put("der_inv_tan", "استفاده از قانون مشتق گیری برای معکوس تانژانت:");

        strings.put("der_inv_cot", "استفاده از قانون مشتق گیری برای معکوس کوتانژانت:");

        // This run of values names the hyperbolic functions, and the run after it names their
        // inverses. Each key appears once, so each caption can be edited on its own.
        strings.put("der_hsin", "استفاده از قانون مشتق گیری برای سینوس هایپربولیک:");

        strings.put("der_hcos", "استفاده از قانون مشتق گیری برای کوسینوس هایپربولیک:");

        strings.put("der_htan", "استفاده از قانون مشتق گیری برای تانژانت هایپربولیک:");

        strings.put("der_hcot", "استفاده از قانون مشتق گیری برای کوتانژانت هایپربولیک:");

        strings.put("der_hsec", "استفاده از قانون مشتق گیری برای سکانت هایپربولیک:");

        strings.put("der_hcsc", "استفاده از قانون مشتق گیری برای کوسکانت هایپربولیک:");

        // The value has two spaces after its colon. They are returned as part of the text, so it
        // is not the same string as a version without them.
        strings.put("der_ihsin", "استفاده از قانون مشتق گیری برای سینوس هایپربولیک معکوس:  ");

        strings.put("der_ihcos", "استفاده از قانون مشتق گیری برای کوسینوس هایپربولیک معکوس:");

        strings.put("der_ihtan", "استفاده از قانون مشتق گیری برای تانژانت هایپربولیک معکوس:");

        strings.put("der_ihcot", "استفاده از قانون مشتق گیری برای کوتانژانت هایپربولیک معکوس:");

        strings.put("der_ihsec", "استفاده از قانون مشتق گیری برای سکانت هایپربولیک کعکوس:");

        strings.put("der_ihcsc", "استفاده از قانون مشتق گیری برای کوسکانت هایپربولیک معکوس:");

        strings.put("int_pull_minus", "علامت منفی را خارج از مشتق نگاه دار");

        strings.put("int_detail_future", "توضیح مفصل در نسخه های آینده.");

        strings.put("int_pull_const", "اعداد ثابت را از مشتق بیرون نگاه دار");

        strings.put("resolve_signs_on_fraction", "علامت کسر را قرینه کن");

        // The value mixes a Latin interval [-a, a] and f(x) with Persian text; as with the other
        // mixed entries, the visual order of the parts depends on bidirectional rendering.
        strings.put("if_f_cont_even", "اگر f(x) در محدوده [-a, a] تداوم دارد و f  یک تابع دوج است پس");

        // These two values pair an absolute-value identity with its condition, a > 0 for |a| = a
        // and a < 0 for |a| = -a, with the Persian word for "if" between the formula and the
        // condition.
        strings.put("if_a_int_gr", "|a| = a اگر a > 0");

        strings.put("if_a_int_ls", "|a| = -a اگر a < 0");

        strings.put("_one_or_more_factors_must_be_zero", "یک یا چند عامل باید صفر باشد");

        strings.put("_the_base_must_also_be_zero", "\u00a0پایه نیز باید صفر باشد.");

        // This value is only the formula a/c+b/c, with no Persian words; a lookup returns exactly
        // those seven characters.
        strings.put("distributefractionsofintegralop", "a/c+b/c");

        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "مقدار مطلق نمی تواند منفی باشد، بنابر این معادله را نمی توان حل شود");

        strings.put("add_together", "اضافه کردن");

        strings.put("add_the_opposite_of", "اضافه کردن قرینه ");

        strings.put("add_the_opposite_of_term", "قرینه عبارت را اضافه کنید");

        // The value ends with the Persian word for "which" followed by a space, so it is a lead-in
        // and the trailing space is returned with it.
        strings.put("adjust_the_terms_based_on_lcd_which_is", "تنظیم کردن عبارت ها بر اساس ک.م.م که ");

        strings.put("already_has_lcd_so_just_carry_it_down", "درحال حاظر دارای ک.م.م است، بنابر این فقط آن را بازنویسی کنید");

        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "همچنین نامساوی را برعکس کنید زیرا در یک عدد منفی ضرب شده است");

        // These keys and the one two entries below hold equal strings, including the trailing
        // space. They are separate entries, so editing one leaves the other unchanged.
        strings.put("also_flip_the_inequality", "همچنین نامساوی را برعکس کنید ");

        strings.put("and", "و");

        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative", "همچنین نامساوی را برعکس کنید زیرا به یک عدد منفی تقسیم شده است");

        strings.put("and_flip_the_inequality", "همچنین نامساوی را برعکس کنید ");

        strings.put("and_set_the_factors_equal_to_zero", "و عامل ها را برابر صفر قرار دهید");

        strings.put("drop_denominator_of_one", "هر کسری که دارای مخرج ۱ باشد برابر با صورت کسر است");

        strings.put("drop_factor_of_one", "هر چیزی ضرب یک خود است");

        strings.put("drop_zero_term", "هر چیزی به اضافه ی صفر با خودش برابر است");

        strings.put("as_a_power_of", "به عنوان توان");

        strings.put("asymptotic_analysis", "آنالیز مجانب");

        strings.put("attempt_to_divide_without_a_numerator", "تلاش برای تقسیم بدون صورت");

        strings.put("break_down_the_range", "محدوده را بشکن");

        strings.put("break_down_the_root", "ریشه را بشکن");

        strings.put("rootwithinrootop", "ریشه ریشه را به یک تک ریشه تبدیل کن");

        strings.put("expandfractionop", "کسر را به کسر های جرئی بشن");

        strings.put("by", "توسط");

        strings.put("by_adding_the_exponents_on_common_base", "با اضافه کردن توان ها به پایه مشترک");

        strings.put("by_factoring_out_and_canceling_common_factors", "با فاکتور گرفتن و حذف عوامل مشترک");

        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "با ضرب هر دو طرف در کوچکترین مخرج مشترک");

        strings.put("calculate", "محاسبه");

        strings.put("can_be_compared_to", "می تواند مقایسه شود با");

        strings.put("can_be_written_as_a_quotient", "می تواند به عنوان خارج قسمت با مخرج۱ نوشته شود");

        strings.put("cannot_divide_by_zero", "نمی تواند بر صفر تقسیم شود");

        // The value asks whether a denominator is missing after saying the input can't be
        // understood; it is a user-facing error, not a step caption.
        strings.put("missing_denominator_for_division", "نمی تواند این را درک کند. آیا یک مخرج جا افتاده است؟");

        strings.put("carry_down_a_one_for_the", "به پایین حمل کنید یک را برای");

        strings.put("carry_down_the_unmodified_factors", "عامل های اصلاح نشده را به پایین حمل کنید");

        strings.put("chainrule", "قانون زنجیره:  تابع بیرونی را مشتق بگیرید و این را در مشتق تابع درونی ضرب کنید");

        // This entry and the next are the two outcomes of checking a solution: failed because the
        // solution is extraneous, and checked out.
        strings.put("fails_extraneous_solution", "ناتوان در بررسی: راه حل غیر اصلی");

        strings.put("checks_out", "بررسی انجام شد");

        strings.put("choose_single_operation_for", "انتخاب یک گام برای");

        strings.put("choose_operation", "انتخاب عملیات");

        strings.put("collect", "جمع آوری");

        strings.put("combine_the_root_and_the_exponent_for", "ترکیب ریشه و توان برای");

        // The convert and combine keys here hold identical Persian text; each is an independent
        // entry.
        strings.put("convert_the_terms_in", "ترکیب عبارت ها در");

        strings.put("combine_the_terms_in", "ترکیب عبارت ها در");

        strings.put("completethesquareop", "تکمیل مربع");

        strings.put("computefunction", "محاسبه ی تابع");

        strings.put("convert", "تبدیل");

        strings.put("decimaltofraction", "تبدیل دهدهی به کسر");

        strings.put("could_be_either", "هم می تواند باشد");

        strings.put("cross_multiply", "طرفین وسطین");

        strings.put("denominator", "مخرج");

        strings.put("derationalizefractionop", "شکست منطقی");

        strings.put("resolve_the_signs_for", "تعیین نشانه هایی برای");

        strings.put("basicdifferentiation", "تمایز بیان عمومی");

        strings.put("distribute", "توزیع");

        strings.put("distributelimit", "توزیع حد");

        strings.put("divide", "تقسیم");

        strings.put("infinitfractionsop", "هر دوی صورت و مخرج را با بیشترین توان که در مخرج ظاهر می شود تقسیم کنید");

        strings.put("divide_both_sides_of_equation", "هر دو طرف معادله را مقسیم کنید");

        // The value is a single space, not an empty string: isEmpty() on it is false, while trim()
        // on it returns an empty string.
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do", " ");

        strings.put("eliminate_both_roots_in", "از بین بردن هر دو دیشه در");

        strings.put("eliminate_the_fractional_exponent_in", "از بین بردن توان کسری در");

        strings.put("eliminate_the_root_in", "از بین بردن ریشه در");

        strings.put("warning_empty_term", "پارامتر خالی مجاز نیست");

        // The value is empty, but the key is still present: containsKey returns true and get
        // returns "" rather than null. The same holds for each later entry whose value is "", such
        // as the help texts and the upgrade labels near the end.
        strings.put("enter_calculation_here", "");

        strings.put("equal_to_zero", "برابر با صفر");

        strings.put("equation_identically_true", "معادله بطور یکسان درست");

        strings.put("equation_must_have_at_least_one_variable_to_solve", "معادله باید حداقل یک متغیر برای حل داشته باشد");

        strings.put("interpreter_error", "خطا در هنگام خواندن عبارت");

        strings.put("evaluate", "ارزیابی");

        strings.put("expand_the_binomial", "اتحاد دوجمله ای");

        strings.put("expand_the_polynomial", "اتحاد چند جمله ای");

        strings.put("expand_the_term", "گسترش عبارت");

        strings.put("expand_the_trinomial", "اتحاد سه جمله ای");

        strings.put("exponent_has_no_base", "توان بودن پایه است");

        strings.put("express", "بیان");

        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "عبارت باید یک معادله، نامعادله و یا یک محدوده برای یافتن راه حل باشد");

        strings.put("factor", "فاکتور");

        strings.put("factor_difference_of_two_cubes", "این عبارت را با اضافه کردن تفاوت قانون دو مکعب فاکتور بگیرید");

        strings.put("factor_out", "فاکتور بگیرید");

        strings.put("highesttermop", "از بزرگترین جزء داخل عبارت فاکتور بگیر");

        strings.put("factor_out_the_perfect_root", "از ریشه کامل فاکتور بگیر");

        strings.put("factor_parts_of_the_expression", "از اجزاء عبارت فاکتور بگیر");

        strings.put("factor_quadratic_expression", "از عبارت درجه دوم فاکتور بگیر");

        strings.put("factor_sum_of_two_cubes", "از مجموع دو مکعب فاکتور بگیر");

        strings.put("factordenominatorop", "فاکتور مخرج");

        strings.put("factor_the_left_side_of", "فاکتور سمت چپ");

        strings.put("factor_difference_of_two_squares", "از این عبارت با اضافه کردن تفاوت قانون دو جمله ای فاکتور بگیر");

        strings.put("polynomiallimitop", "یافتن حد با فاکتور گیری بزرگترین جزء حد");

        strings.put("nrootlimitop", "یافتن حد با جانشینی");

        strings.put("rationalizeproductfractionop", "یافتن حد با توجیه مخرج");

        strings.put("derationalizeproductfractionop", "یافتن حد با توجیه صورت کسر");

        strings.put("flip_the_sign_of", "قرینه کنید علامت ");

        strings.put("for", "برای");

        strings.put("_for", "برای");

        strings.put("from", "از");

        strings.put("from_both_sides_of_the_equation", "از هر دو طرف معادله");

        strings.put("from_the_left_side_of_equation", "از سمت چپ معادله");

        strings.put("from_the_top_and_bottom_of_the_fraction", "از بالا و پایین کسر");

        strings.put("remove_the_unnecessary_parentheses_for", "راحت شوید از پرانتز به درد نخور برای");

        strings.put("get_rid_of_square_root_in_denominator_of", "راحت شوید از ریشه توان دوم در مخرج");

        strings.put("get_rid_of_the_denominator", "راحت شوید از مخرج");

        strings.put("get_rid_of_the_fractions_in", "راحت شوید از کسر ها در");

        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "توان زوج دارد، پس علامت منفی پایه خودرا لغو می کند.");

        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "توان فرد دارد، پس علامت منفی پایه می تواند به جلو منتقل شود");

        strings.put("help", "کمک");

        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "با این حال، مقدار افزایش یافته به توان زوج نمی تواند منفی باشد");

        strings.put("unknown_character", "نماد های غیر مجاز");

        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "برای حل این معادله با استفاده از معادله درجه دوم ما نیاز داریم تا تمام عبارت ها را به سمت چپ حرکت دهیم");

        strings.put("indeterminate_form", "شکل نا معین");

        strings.put("into", "به");

        strings.put("into_a_single_range", "به داخل محدوده  واحد");

        strings.put("into_exponent_form", "به فرم توان");

        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "در ریشه صورت کسر تقسیم بر ریشه مخرج");

        strings.put("into_two_inequalities", "به دو نا مساوی");

        strings.put("is", "است");

        strings.put("combine", "پیوستن");

        strings.put("combine_fractions_and_factors", "پیوستن کسر ها و فاکتور ها");

        strings.put("combine_the_two_inequalities", "پیوستن دو نامساوی");

        strings.put("lhospialrule", "قانون لوسپیتال");

        strings.put("nortario_cannot_do_anything_with_that_input", "برنامه Solvora نمی تواند کاری با ورودی انجام دهد");

        strings.put("nortario_cant_do_anything_with_that_input", "");

        strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "برنامه Solvora نمی تواند این نوع نا مساوی را حل کند (تا کنوک)");

        strings.put("may_be_any_number", "می تواند هر عددی باشد");

        strings.put("move", "حرکت بده");

        strings.put("move_factors_not_having", "حرکت بده عامل هایی را که ندارند");

        strings.put("move_terms_around_in", "حرکت بده عبارت ها را پیرامون");

        strings.put("move_the_term", "عبارت را حرکت بده");

        strings.put("multiply", "ضرب");

        // In character order the minus sign follows the Persian digit one; on a right-to-left line
        // this pair is displayed according to bidirectional rules, not left to right as in the
        // literal.
        strings.put("multiply_both_sides_by_1", "دو طرف را در ۱- ضرب کن");

        strings.put("multiply_both_sides_of", "ضرب کن دو طرف");

        strings.put("multiply_numerator_by_inverse_of_the_denominator", "صورت را در معکوس مخرج ضرب کن");

        // The value is the word for "multiply" followed by two spaces, and both spaces are part of
        // what a lookup returns.
        strings.put("multiply_together", "ضرب  ");

        strings.put("must_enter_math_expression_before_running", "باید پیش از اجرا عبارت ریاضی را وارد کنید");

        strings.put("must_run_test_before_saving_it", "");

        // This key and no_solution map to equal text; changing one does not change the other.
        strings.put("there_is_no_solution_for_any_number", "بودن راه حل");

        strings.put("no_solution", "بودن راه حل");

        strings.put("none", "هیچ");

        strings.put("numerator", "صورت کسر");

        strings.put("of", "از");

        strings.put("of_equation", "معادله");

        strings.put("in_the_equation", "از معادله");

        strings.put("or", "یا");

        strings.put("order_factors_for", "سفارش فاکتور ها برای");

        strings.put("outside_the_radical", "بیرون از رادیکال");

        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "لطفا عددی از ۱ تا ۹ یا یک متغیر  را برای توان ریشه وارد کنید");

        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "لطفا یک عدد یا یک متغیر برای توان ریشه وارد کنید");

        strings.put("product_with_factor_zero_is_zero", "حاصل فاکتور صفر، صفر است");

        strings.put("pull_perfect_roots_out_of", "بیرون بکش ریشه کامل را از");

        strings.put("pull_the_perfect_root_of", "بیرون بکش ریشه کامل ");

        strings.put("raise_both_sides_of", "رشد هر دو طرف");

        strings.put("reduce", "کاهش");

        strings.put("reorder", "دوباره مرتب کن");

        strings.put("replace", "جابجا کن");

        strings.put("result", "نتیجه");

        // The output key differs from the result key only by the trailing colon in its value.
        strings.put("output", "نتیجه:");

        // The four return captions share one pattern: go back to the original derivative,
        // integral, limit or quotient, now with the simplified function or numerator and
        // denominator.
        strings.put("returndiff", "بازگشت به مشتق اصلی، حالا با تابع ساده شده");

        strings.put("returnintegral", "بازگشت به انتگرال اصل، حالا با تابع زیر انتگرال ساده شده");

        strings.put("returnlimit", "بازگشت به حد اصلی، حالا با تابع ساده شده");

        strings.put("returnquotient", "بازگشت به خارج قسمت اصلی، حالا با صورت و مخرج ساده شده");

        strings.put("carry_down_the", "بازنویسی اصلاح نشده");

        strings.put("set", "تنظیم");

        strings.put("simplify", "ساده کردن");

        // This key holds the same text as simplify, the word for "simplify" alone, while the
        // neighbouring limit keys add the word for "limit".
        strings.put("infnitytoe", "ساده کردن");

        strings.put("limitdefinition", "ساده کردن حد پایه");

        strings.put("simplifylimit", "ساده کردن حد  ");

        strings.put("simplify_the_product", "ساده کردن حاصل");

        strings.put("simplify_the_quotient", "ساده کردن خارج قسمت");

        strings.put("simplify_the_root", "ساده کردن ریشه");

        strings.put("simplify_the_sum", "ساده کردن مجموع");

        strings.put("simplifyfunctionoflimit", "ساده کردن تابع حد");

        strings.put("no_solution_contradiction", "از آنجا که تمام متغیر ها حذف شده اند و نتیجه اظهاری نادرست است، معادله یک تناقض است");

        strings.put("identity_solution", "از آنجا که تمام متغیر ها حذف شده اند و نتیجه اظهاری درست است، معادله یک واقعیت است");

        strings.put("once_the_variable_has_been_eliminated_in", "از آنجا که متغیر خذف شده است در");

        strings.put("so_highest_order_terms_are_first", "پس بالاترین مرتبه عبارت جلو است");

        strings.put("solution", "راه حل");

        strings.put("solution_doesnt_satisfy_the_original_equation", "راه حل معادله اصلی را راضی نمی کند");

        strings.put("solution_satisfy_the_original_equation", "راه حل معادله اصلی را راضی می کند");

        strings.put("solve_each_part_of_the_junction", "هر بخش تقاطع را حل کن");

        strings.put("solve_equation", "معادله را حل کن");

        strings.put("solve_error", "خطا در حل کردن");

        strings.put("substitute", "جانشین");

        strings.put("internalsubstituionsop", "جانشین کن متغیر را با");

        strings.put("subtract", "کم کن");

        strings.put("swap_the_sides_of_equation", "طرف های معادله را جابجا کن");

        strings.put("take_the_root_of_both_sides_of", "ریشه دو طرف را بگیر");

        // The logarithm captions that follow state the power, product and quotient rules in words;
        // the last of them holds only the phrase "logarithm of base".
        strings.put("lograisedtoproductop", "لوگاریتم توان دفعات توان لوگاریتم پایه است");

        strings.put("logdistributionopproduct", "لوگاریتم حاصل، مجموع لوگاریتم عامل های حاصل است");

        strings.put("logdistributionopquotient", "لگاریتم خارج قسمت، لگاریتم مقسوم منهای مقسوم علیه است");

        strings.put("calculatelogarithmop1", "لگاریتم پایه");

        strings.put("the_value_of", "ارزش");

        strings.put("therefore", "در نتیجه");

        strings.put("to_both_sides_of", "به هر دو طرف");

        strings.put("to_eliminate_the_exponent_on_the_left_side", "برای از بین بردن توان در سمت چپ");

        strings.put("to_fit_quadratic_equation_format", "برای متناسب کردن ساختار معادله درجه دوم");

        strings.put("to_get_lcd", "برای گرفتن ک.م.م");

        strings.put("to_have_lowest_common_denominator", "برای داشتن کوچکترین مخرج مشترک (ک.م.م)");

        strings.put("to_the_other_side_of_equation", "به طرف دیگر معادله");

        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "به سمت دیگر کثر و تغییر علامت توان");

        strings.put("to_the_power_of", "به توان");

        strings.put("too_many_equation_or_inequality_signs", "تعداد زیادی معادله یا علامت نامساوی");

        strings.put("top_and_bottom_by", "بالا و پایین توسط");

        strings.put("unmatched_absolute_value_found", "مقدار مطلق بدون همتا یافته شده است");

        strings.put("unmatched_parentheses_found", "پرانتز های بسته نشده یافته شده است");

        strings.put("use", "استفاده");

        strings.put("exponentiallimitsop", "از ویژگی limit برای نمایی ها استفاده کن");

        strings.put("usetheidentity", "از هویت استفاده کن");

        strings.put("use_quadratic_formula_on_equation", "از فورمول درجه دوم در معادله استفاده کن");

        // These two keys map to equal text, both the phrase "using the lowest common denominator".
        strings.put("to_have_the_lowest_common_denominator_then_add_them", "با استفاده از کوچکترین مخرج مشترک (ک.م.م)");

        strings.put("using_the_lowest_common_denominator_lcd", "با استفاده از کوچکترین مخرج مشترک (ک.م.م)");

        strings.put("variable_expected", "متغیر مورد انتظار");

        strings.put("moveterm1", "ما نیاز داریم که تمام عبارت های متغیر را  در یک طرف و تمام عبارت های ثابت را در طرف دیگر گروه بندی کنیم");

        strings.put("with", "با");

        strings.put("zero_factor_principle", "قانون فاکتور صفر");

        // From here on most values are short screen labels such as graph, solve, settings, camera
        // and help rather than step explanations.
        strings.put("keyboard_graph", "گراف");

        strings.put("keyboard_solve", "حل");

        strings.put("about", "در باره");

        strings.put("extra_functions", "");

        strings.put("basic", "اساسی");

        strings.put("cancel", "صرف نظر");

        strings.put("view_sub_steps", "نمایش زیر مراحل");

        strings.put("action_bar_buttons", "دگمه های نوار اکشن");

        strings.put("home", "خانه");

        strings.put("settings", "تنظیمات");

        // Several label keys repeat another key's text: m_settings matches settings, m_help
        // matches help and m_a matches about. Each pair stays two independent entries.
        strings.put("m_settings", "تنظیمات");

        strings.put("m_send_feedback", "ارسال بازخورد");

        strings.put("m_graph", "گراف");

        strings.put("m_camera", "دوربین");

        strings.put("m_tos", "شرایط استفاده از خدمات");

        strings.put("m_a", "در باره");

        strings.put("m_help", "کمک");

        strings.put("m_pp", "حریم خصوصی");

        // The values in this run name subject areas (algebra, trigonometry, limit,
        // differentiation, integral) and then three difficulty levels; the difficulty label itself
        // is stored further down.
        strings.put("pg_algebra", "جبر");

        strings.put("pg_trigonometry", "مثلثات");

        strings.put("pg_limit", "حد");

        strings.put("pg_differentiation", "مشتق گیری");

        strings.put("pg_integral", "انتگرال");

        strings.put("pg_easy", "ساده");

        strings.put("pg_medium", "متوسط");

        strings.put("pg_advanced", "پیشرفته");

        strings.put("please_enter", "لطفا ابتدا مقداری وارد کنید");

        strings.put("m_add_function", "اضافه کردن تابع");

        strings.put("worksheet", "کاربرگ");

        strings.put("problem_generator", "موتور مساله ساز");

        strings.put("m_save", "ذخیره");

        strings.put("m_share", "اشتراک گذاری");

        // These three values report the outcome of saving: failure, success, or the file already
        // being saved.
        strings.put("failed_to_save_the_file", "برای ذخیره فایل ناموفق بود.");

        strings.put("file_saved_successfully", "فایل با موفقیت ذخیره شده است.");

        strings.put("file_is_already_saved", "فایل در حال حاضر ذخیره شده است");

        strings.put("favorites", "مورد علاقه ها");

        strings.put("generate", "ایجاد کردن");

        strings.put("m_add_fv", "اضافه کردن به علاقه مندی ها");

        strings.put("edit", "ویرایش");

        strings.put("graph", "گراف");

        strings.put("you_havent_added_any_favorites_yet", "شما هنوز چیزی به علاقه مندی ها اضافه نکردید");

        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "برای افزودن مساله به تاریخچه خود از دگمه های زیر استفاده کنید ");

        strings.put("next", "بعد");

        strings.put("mm_is_a", "برنامه Solvora حل کننده مرحله به مرحله مسایل ریاضی است");

        strings.put("pg_expression", "بیان");

        strings.put("as_a_start_up_we_are", "");

        strings.put("solve", "حل کردن");

        strings.put("m_grid", "نمایش / عدم نمایش صفحه شطرنجی");

        // These help entries are stored with empty values, so a lookup finds the key and returns
        // "".
        strings.put("how_to_input", "");

        strings.put("pg_difficulty", "سختی");

        strings.put("how_to_generaten_a_problem", "");

        strings.put("help_using_worksheet", "");

        strings.put("help_using_graph", "");

        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "مساله ای را که نحوه وارد کردنش را می خواهید یاد بگیرید انتخواب کنید");

        strings.put("show_steps", "نمایش مراحل");

        strings.put("error", "خطا");

        strings.put("was_this_helpful", "آیا این مفید بود ؟");

        strings.put("rf_good_to_hear", "خرسند از شنیدن! آیا مایلید که");

        strings.put("rf_can_we_make_better", "آیا می توان آن را بهتر کرد ؟");

        strings.put("rate", "رتبه");

        strings.put("saving", "ذخیره سازی");

        strings.put("added_to_favorites", "به علاقه مندی ها افزوده شد");

        strings.put("nothing_to_save", "هیچ چیز برای ذخیره وجود ندارد!");

        strings.put("notation_for_differentiation", "نشانه گذاری برای مشتق گیری");

        strings.put("language", "زبان");

        // Both notation labels embed Latin notation, D / DX and f'(x), inside Persian text.
        strings.put("leibnizs_notation_ddx", "نماد لایبنیتز D / DX");

        strings.put("lagranges_notation_fx", "نماد لاگرلنژ f'(x)");

        strings.put("animation_speed", "سرعت انیمیشن");

        strings.put("slow", "کند");

        strings.put("normal", "نرمال");

        strings.put("fast", "سریع");

        strings.put("no_animation", "بدون انیمیشن");

        strings.put("version", "نسخه");

        strings.put("branches", "شاخه ها");

        strings.put("edit_description", "ویرایش توضیحات");

        strings.put("contribute", "کمک");

        strings.put("write_here_the_correct_description", "توضیحات درست را اینجا بنویسید");

        strings.put("thank_you_for_your_submission", "از پرداخت شما سپاس گذاریم");

        strings.put("method", "روش");

        strings.put("oops_something_went_wrong_please_try_again", "اوه! اشتباهی رخ داد. دوباره تلاش کنید.");

        strings.put("welcome_to_nortario", "به Solvora خوش آمدید");

        strings.put("click_inside_the_square_to_input_expression", "داخل دایره را کلیک کنید تا عبارت را وارد کنید");

        strings.put("open_source_credits", "اعتبار منبع باز");

        strings.put("credits", "اعتبار");

        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "با عرض پوزش، نسخه Solvora شما قدیمی است. لطفا آخرین نسخه را از گوگل پلی دانلود کنید.");

        strings.put("version_outofdate", "نسخه تاریخ گذشته");

        strings.put("update", "به روز رسانی");

        // The value ends with u=, so the expression for u is not part of the entry and must come
        // from whatever is shown after it.
        strings.put("where_u_", "کجا: u=");

        strings.put("couldnt_launch_the_market", "امکان اتصال به گوگل پلی وجود ندارد");

        strings.put("result_is_too_large_to_calculate", "نتیجه برای محاسبه بیش از حد بزرگ است");

        // These two values state positivity assumptions, one for c and d and one for z.
        strings.put("assuming_c_and_d_are_positive", "فرض کنید c و d مثبت هستند");

        strings.put("assuming_z_is_positive", "فرض کنید z مثبت است");

        // The graph-analysis labels start here: domain, zeros, symmetry, asymptotes with their
        // horizontal, vertical and oblique kinds, extreme points, intervals and inflection points.
        strings.put("domain", "دامنه");

        strings.put("zeros", "صفر ها");

        strings.put("symmetry", "تقارن");

        strings.put("asymptotes", "خط مجانب");

        strings.put("horizontal", "افقی");

        strings.put("vertical", "عمودی");

        strings.put("oblique", "مورب");

        strings.put("extreme_points", "دورترین نقطه");

        strings.put("increasing_and_decreasing_intervals", "افزایش و کاهش فاصله ها");

        strings.put("graph_analysis", "تجزیه و تحلیل نمودار");

        strings.put("inflection_points", "نقاط عطف");

        strings.put("inflection_intervals", "فواصل عطف");

        strings.put("but_we_will_analyse_in", "اما ما خواهیم توانست تجزیه تحلیل کنیم در");

        strings.put("analysing", "در حال تجزیه و تحلیل");

        strings.put("factor_sum_of_two_quartics", "فاکتور از مجموع دو درجه چهار");

        strings.put("factor_difference_of_two_quartics", "فاکتور از تفاضل دو درجه چهار");

        strings.put("language_credits", "اعتبارات زبان");

        // The odd, even and neither labels are the three symmetry outcomes, and zero_at labels a
        // zero location.
        strings.put("odd", "فرد");

        strings.put("even", "زوج");

        strings.put("neither", "هیچ یک");

        strings.put("zero_at", "صفر در");

        strings.put("radian_is_default_not_degree", "رادیان به طور پیش فرض، نه درجه است.");

        strings.put("if_you_want_to_use_degrees_press_the_button", "اگر شما می خواهید به استفاده از درجه دکمه را فشار دهید");

        strings.put("font_size", "اندازه فونت");

        strings.put("large", "بزرگ با");

        strings.put("extra_large", "بسیار بزرگ");

        strings.put("info", "اطلاعات");

        // This block of keys is stored with empty values, so each is present and a get on any of
        // them returns "".
        strings.put("quick_support_responses", "");

        strings.put("video_add_message", "");

        strings.put("premium", "");

        strings.put("upgrade", "");

        strings.put("upgrade_for", "");

        strings.put("no_ads", "");

        strings.put("in_app_billing_is_not_available", "");

        strings.put("upgrade_to_premium", "");

        strings.put("watch_video", "");

        // The \" escapes put literal double quotes around the Latin permission name inside the
        // Persian message.
        strings.put("premission_write_message", "اجازه ذخیره سازی \"Write the External Storage\" اجازه می دهد ما تصاویر را ذخیره کنیم. لطفا این اجازه را در تنظیمات برنامه اجازه دهید.");

        strings.put("to_see_all_steps", "برای دیدن همه مراحل ارتقا به حق بیمه.");

        // The values in this run are messages about reading a problem from a photo: unreadable
        // input, dragging to resize the crop, processing, taking the picture, no server connection
        // and camera permission.
        strings.put("reached_limit_exercises", "امروز به تمرینات رسیده اید");

        strings.put("history", "تاریخ");

        strings.put("ocr_could_not_read", "مشکل ریاضی را نمی توان خواند، لطفا دوباره امتحان کنید");

        strings.put("ocr_start_dragging_crop", "برای تغییر اندازه بکشید");

        strings.put("ocr_processing_image", "تصویر پردازش");

        strings.put("ocr_taking_picture", "عکس انداختن");

        strings.put("ocr_no_internet", "تماس با سرور برقرار نشد. اتصال اینترنت خود را بررسی کنید و دوباره امتحان کنید");

        strings.put("ocr_camera_permission", "مجوز دوربین مورد نیاز است. لطفا در تنظیمات برنامه برای قابلیت های بیشتر اجازه دهید.");

        strings.put("premium_photo_description", "یک عکس بگیرید و از راه حل فوری بگیرید");

        strings.put("generic_error_message", "یک خطای غیر منتظره رخ داده است. لطفا بعدا دوباره امتحان کنید.");

        strings.put("generate_problem", "مشکل ایجاد کنید");

        strings.put("delete", "حذف");

        strings.put("take_picture", "یک عکس بگیر");

        strings.put("variable_choice", "متغیر را انتخاب کنید");

        strings.put("choose_variable_to_solve_for", "حل کنید برای کدام متغیر؟");

        strings.put("dark_mode", "حالت تاریک");

        strings.put("previous", "قبلی");

        strings.put("mm_cannot_solve", "نمی توان حل کرد");

        strings.put("ok", "خوب");

        strings.put("store_not_available", "فروشگاه در دسترس نیست");

        // The key is used exactly as spelled, so a lookup must use this spelling to find it; its
        // value is empty.
        strings.put("restore_purcahse", "");

        strings.put("permission_allow_in_app_settings", "لطفاً این مجوز را در تنظیمات برنامه مجاز کنید.");

        // The value explains that storage permission is needed so that files can be kept on the
        // phone for offline solving.
        strings.put("permission_write_storage", "برای اینکه Solvora مشکلات را بصورت آفلاین حل کند ، باید فایلهای ابرداده را در تلفن خود ذخیره کنیم. نوشتن اجازه ذخیره سازی خارجی به ما امکان می دهد این کار را انجام دهیم.");

        strings.put("propose_feature_title", "یک ویژگی را پیشنهاد دهید");

        strings.put("propose_feature_description", "آیا شما به دنبال چه چیزی هستید یا ایده خوبی ندارید؟ لطفاً با ارائه پیشنهادی به ما در ساختن آن کمک کنید");

        // The unmodifiable view wraps the local map, and no other reference to that map leaves
        // this method, so the published table cannot be changed: a put or remove through the view
        // throws UnsupportedOperationException. Assigning the static field replaces any table set
        // before, and this is the only step that makes the Persian entries visible to other code.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);

    }
}
