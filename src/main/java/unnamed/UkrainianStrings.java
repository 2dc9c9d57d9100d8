/*
 * Fills a table of Ukrainian interface and solution-step texts, keyed by lowercase identifiers,
 * and publishes it as the program's current string table. The one static method does all the work.
 * It puts several hundred literal key/value pairs into a local HashMap, one put per entry. It then
 * assigns a read-only view of that map to LocalizedStrings.strings. Nothing is read from outside,
 * so every call builds the same table, and each call replaces whatever table the field held
 * before.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Has no fields of its own, so its only effect comes from the static loadStrings and the field
 * that method assigns.
 */
public class UkrainianStrings {
    /**
     * Takes no input and returns nothing; its result is the new value of LocalizedStrings.strings.
     * That field is overwritten rather than merged into, so a key held by an earlier table but
     * absent here can no longer be found after this runs.
     */
    public static void loadStrings() {

        // The builder map stays local. It is never returned or stored except through the read-only
        // view made at the end, so no code outside this method gets a reference that could add or
        // change entries.
        HashMap<String, String> EnglishStrings = new HashMap<>();

        // The value under "Key" is the English word Ukrainian rather than Ukrainian-language text,
        // and it is stored like any other entry, so a lookup of "Key" returns exactly that word.
        EnglishStrings.put("Key","Ukrainian");
        // From here each put pairs an identifier key with the text to show. HashMap keeps no
        // insertion order, so the grouping of entries only helps readers of the source; lookups
        // depend on the key alone. If a key were put twice, the later value would replace the
        // earlier one without any error.
        EnglishStrings.put("prepare_the_limit_to_use_the_rule","Підготовка ліміту щоб використати правило:");
        // The integration-technique titles are full sentences, some ending in a period or colon
        // and some with no closing mark. The table adds nothing around a value, so the punctuation
        // shown is exactly what is stored here.
        EnglishStrings.put("solve_integral_by_completing_the_square_then_using_substitution","Очислити інтеграл повного квадрата, а потім за допомогою заміни");
        EnglishStrings.put("integration_of_rational_fractions","Інтегрування раціональних дробів");
        EnglishStrings.put("solve_integral_by_substitution","Вирішіть інтеграл заміною.");
        EnglishStrings.put("substitute_trig_function_to_solve_using_quadratic_formula","Замініть тригонометричну функцію аби вирішити її за допомогою квадаратичної формули");
        EnglishStrings.put("simplify_contents_of_differentation_before_derivating","Спростіть зміст диференціації перед деривацією");
        EnglishStrings.put("find_the_derivative_of","Знайти похідну з");
        // The backslash-escaped quotes store literal double quote characters around the popular
        // name of the theorem; without the escapes the Java string literal would end early.
        EnglishStrings.put("use_squeezing_theorem","Використайте теорему \"Двох міліціонерів\"");
        EnglishStrings.put("chebyshevs_conditions","Умови Чебишева");
        // These connective words are stored with no surrounding spaces, so any gap between them
        // and neighbouring text must come from whatever joins the strings together.
        EnglishStrings.put("than","ніж");
        EnglishStrings.put("if","якщо");
        EnglishStrings.put("then","потім");
        // A value that ends in a colon, like this one, is a lead-in for text that follows it; the
        // colon is part of the stored string and is not added at lookup time.
        EnglishStrings.put("integration_by_parts","Інтегрування частинами:");
        EnglishStrings.put("break","Break");
        EnglishStrings.put("at_zeros_of_f","at zeroes of f");
        EnglishStrings.put("because_indefinite_integral_drop_abs","Because we have an indefinite integral we will assume everything is positive and drop absolute value bars.");
        // lim_const ends with a trailing space after its last word, so text appended directly
        // after it is already separated. The lim_prop_* values below end with a colon and a space
        // for the same effect.
        EnglishStrings.put("lim_const","Межа константи дорівнює самій константі: якщо 'c' є константою тоді ");
        EnglishStrings.put("pull_const_lim","Винесіть константу за межі");
        // The lim_prop_* entries differ only in the operation named: quotient, product, sum and,
        // further down, logarithm. Each keeps the identical lead-in wording and the same trailing
        // colon and space.
        EnglishStrings.put("lim_prop_quo","Використайте межу властивостей для частки: ");
        EnglishStrings.put("lim_prop_prod","Використайте межу властивостей для добутку: ");
        EnglishStrings.put("lim_prop_sum","Використайте межу властивостей для суми: ");
        EnglishStrings.put("lim_var","Межа змінної це значення змінної стану: ");
        // lim_const and lim_const_itselft are separate keys whose values word the same rule
        // differently; each lookup gets the wording of the key it asks for.
        EnglishStrings.put("lim_const_itselft","Межею константі є сама константа: ");
        EnglishStrings.put("lim_prop_log","Використайте межу властивостей для логарифмів: ");
        // The value gives the reason an equation has no solution. A left side that is always
        // positive, such as 2^x, cannot equal a negative right side such as -4.
        EnglishStrings.put("sol_not_poss_pos_neg","Рішення не можливо, так як ліва сторона завжди додатня, а права частина від'ємна");
        // Ends with a trailing space so an expression can follow. Example of the step it
        // describes: in 4^x = 8, both sides written as powers of 2 give 2^(2x) = 2^3, so 2x = 3
        // and x = 1.5.
        EnglishStrings.put("to_get_same_base","Щоб отримати ту ж основу для обох сторін, напишіть вираз у вигляді ");
        // The log and ln variants differ only in the function named. Example with ln: 3^x = 7
        // becomes x·ln 3 = ln 7, so x = 1.9459/1.0986 ≈ 1.771.
        EnglishStrings.put("apply_log_sides","Застосувати функцію log на обидві сторони");
        EnglishStrings.put("apply_ln_sides","Застосувати функцію ln на обидві сторони");
        EnglishStrings.put("simplify_factors_of_the_product","Спростіть усі множники добутку");
        EnglishStrings.put("use_the_rule","Використовуйте правило");
        EnglishStrings.put("so","отже");
        // The text of use_deriv_inverse matches der_inv_cot apart from the trailing spaces. They
        // are separate entries, so editing one leaves the other unchanged.
        EnglishStrings.put("use_deriv_inverse","Використайте правило обчислення похідних для арккотангенса:");
        // The three since_we_have values cover sqrt(a^2-bx^2) with sin, sqrt(a^2+bx^2) with tan
        // and sqrt(bx^2-a^2) with sec. The formulas are plain text, with ^ marking powers, not
        // rendered math.
        EnglishStrings.put("since_we_have_1","Так як ми маємо випадок, коли sqrt(a^2-bx^2), використовуйте тригонометричу підстановку x=a/b sin x");
        EnglishStrings.put("since_we_have_2","Так як ми маємо випадок, коли sqrt(a^2+bx^2), використовувати тригонометричні підстановки x=a/b tan x");
        EnglishStrings.put("since_we_have_3","Так як ми маємо випадок, коли sqrt(bx^2-a^2), використовувати тригонометричні підстановки x=a/b sec x");
        EnglishStrings.put("solve_use_trig","Обчислити за допомогою тригонометричної підстановки");
        EnglishStrings.put("raise_num_denom_to_power","Піднесіть чисельник та знаменник до степеня");
        EnglishStrings.put("since","Від");
        EnglishStrings.put("remove_abs_even_pow","Піднесіть сталу величину до парного степеня ");
        EnglishStrings.put("use_drv_rule_prod","Використайте правило обчислення похідних для добутку:");
        // Like most derivative-rule lead-ins, this value ends with a colon followed by two spaces,
        // which any appended text inherits as its separation.
        EnglishStrings.put("use_drv_rule_qut","Використайте правило обчислення похідних для частки:  ");
        // The parenthetical repeats "to the power 2" as "squared", so the whole phrase, brackets
        // included, is one stored value.
        EnglishStrings.put("to_pow2","до степеня 2 (До квадрату)");
        EnglishStrings.put("der_const_zero","Похідна константи дорівнює нулю");
        EnglishStrings.put("der_rule_sum","Використайте правило обчислення похідних для суми:  ");
        EnglishStrings.put("bring_pow_base_reduce1","Bring the power in front of base, and reduce the power by 1:   ");
        // use_ and use are different keys. use_ carries a colon and a trailing space, while use
        // holds the bare capitalised word.
        EnglishStrings.put("use_","Використайте: ");
        EnglishStrings.put("der_e_itselft","Похідною до e^x є вона сама: ");
        EnglishStrings.put("der_raisede","Використайте правило обчислення похідних для піднесеного до степеня виразу: ");
        EnglishStrings.put("pull_const_der","Винесіть константу з похідних: ");
        // Example of the step described: 1/x^2 becomes x^-2, because moving the denominator across
        // the fraction bar changes the exponent 2 to -2.
        EnglishStrings.put("move_denom_other_sign","Перенесіть знаменник на інший бік риски дробу та змініть знак показника експоненти");
        EnglishStrings.put("der_log","Використайте правило обчислення похідних для логарифму:  ");
        EnglishStrings.put("der_abs","Використайте правило обчислення похідних для сталої величини: ");
        // der_var1 and der_const_zero are complete statements with no trailing colon or space,
        // unlike the rule lead-ins around them, so nothing is expected to be joined after them.
        EnglishStrings.put("der_var1","Похідна змінної це 1");
        // The der_* entries for the basic trigonometric functions share one wording and differ
        // only in the function named. A lookup of any key missing from the table returns null
        // rather than failing, so renaming a key here needs the same change wherever it is looked
        // up.
        EnglishStrings.put("der_sin","Використайте правило обчислення похідних для синуса:  ");
        EnglishStrings.put("der_tan","Використайте правило обчислення похідних для тангенса:  ");
        EnglishStrings.put("der_cot","Використайте правило обчислення похідних для котангенса:  ");
        EnglishStrings.put("der_cos","Використайте правило обчислення похідних для косинуса:  ");
        EnglishStrings.put("der_sec","Використайте правило обчислення похідних для секанса:  ");
        EnglishStrings.put("der_csc","Використайте правило обчислення похідних для косеканса:  ");
        EnglishStrings.put("der_inv_sin","Використайте правило обчислення похідних для арксинуса:  ");
        EnglishStrings.put("der_inv_cos","Використайте правило обчислення похідних для арккосинуса:  ");
        EnglishStrings.put("der_inv_tan","Використайте правило обчислення похідних для арктангенса:  ");
        EnglishStrings.put("der_inv_cot","Використайте правило обчислення похідних для арккотангенса:  ");
        // The der_h* values name hyperbolic functions, and the der_ih* values starting below name
        // their inverses; both follow the same lead-in pattern and trailing spacing as the plain
        // trigonometric entries.
        EnglishStrings.put("der_hsin","Використайте правило обчислення похідних для гіперболічного синуса:  ");
        EnglishStrings.put("der_hcos","Використайте правило обчислення похідних для гіперболічного косинуса:  ");
        EnglishStrings.put("der_htan","Використайте правило обчислення похідних для гіперболічного тангенса:  ");
        EnglishStrings.put("der_hcot","Використайте правило обчислення похідних для гіперболічного котангенса:  ");
        EnglishStrings.put("der_hsec","Використайте правило обчислення похідних для гіперболічного секанса:  ");
        EnglishStrings.put("der_hcsc","Використайте правило обчислення похідних для гіперболічного косеканса:  ");
        EnglishStrings.put("der_ihsin","Використайте правило обчислення похідних для гіперболічного арксинуса:  ");
        EnglishStrings.put("der_ihcos","Використайте правило обчислення похідних для гіперболічного арккосинуса:  ");
        EnglishStrings.put("der_ihtan","Використайте правило обчислення похідних для гіперболічного арктангенса:  ");
        EnglishStrings.put("der_ihcot","Використайте правило обчислення похідних для гіперболічного арккотангенса:  ");
        EnglishStrings.put("der_ihsec","Використайте правило обчислення похідних для гіперболічного арксеканса:  ");
        EnglishStrings.put("der_ihcsc","Використайте правило обчислення похідних для гіперболічного арккосеканса:  ");
        // The int_* entries describe pulling a minus sign or a constant out of an integral.
        // Example: ∫-3x dx becomes -3·∫x dx, which equals -3x^2/2 plus a constant.
        EnglishStrings.put("int_pull_minus","Винесіть мінус з інтеграла");
        // Ends with a trailing space, like int_pull_const below, so text appended after it stays
        // separated.
        EnglishStrings.put("int_detail_future","Більш докладне пояснення у майбутніх версіях ");
        EnglishStrings.put("int_pull_const","Винесіть константу з інтеграла ");
        EnglishStrings.put("resolve_signs_on_fraction","Усуньте всі знаки у дробі");
        // Ends with a trailing space after its final word, so a formula can follow. Example of the
        // rule stated: ∫ from -2 to 2 of x^2 dx = 2·∫ from 0 to 2 of x^2 dx = 2·(8/3) = 16/3.
        EnglishStrings.put("if_f_cont_even","Якщо f(х) неперервна на [-a, а] і f є парною функцією, то ");
        // Vertical bars here are literal characters in the text. The two entries state the
        // absolute value for a > 0 and for a < 0 as separate messages: |5| = 5 and |-5| = -(-5) =
        // 5.
        EnglishStrings.put("if_a_int_gr","|a| = a якщо a > 0");
        EnglishStrings.put("if_a_int_ls","|a| = -a якщо a < 0");
        // Keys beginning with an underscore hold values that start in lowercase, so they read as
        // the continuation of a sentence that begins in other text.
        EnglishStrings.put("_one_or_more_factors_must_be_zero","один або кілька дробів повинні дорівнювати нулю");
        EnglishStrings.put("_the_base_must_also_be_zero","основа також має дорівнювати нулю.");
        // The value is only the formula a/c + b/c with a closing period and contains no Ukrainian
        // words, so it reads the same whatever table is loaded.
        EnglishStrings.put("distributefractionsofintegralop","a/c + b/c.");
        EnglishStrings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved","Стале значення не може бути від'ємним, тож рівняння не має розв'язку");
        EnglishStrings.put("add_together","Додати");
        EnglishStrings.put("add_the_opposite_of","Додайте протилежне");
        EnglishStrings.put("add_the_opposite_of_term","Додайте протилежне умові");
        // The escaped quotes store a literal quoted phrase, and the abbreviation НСЗ introduced in
        // brackets is what already_has_lcd_so_just_carry_it_down uses on the next line.
        EnglishStrings.put("adjust_the_terms_based_on_lcd_which_is","Відкорегуйте умови зумовлені \"Найменшим Спільним Знаменником\" (НСЗ) який є");
        EnglishStrings.put("already_has_lcd_so_just_carry_it_down","вже маємо НСЗ тож просто перепишіть це");
        // Example of why the inequality sign changes: dividing -2x < 6 by -2 gives x > -3.
        // Checking x = 0, which satisfies -2·0 < 6, confirms the flipped direction.
        EnglishStrings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative","Також змініть знак у нерівності оскільки вона була перемножена на від'ємне число");
        EnglishStrings.put("also_flip_the_inequality","Також змініть знак у нерівності.");
        EnglishStrings.put("and","та");
        EnglishStrings.put("and_flip_the_inequality_because_we_divided_by_a_negative","та змініть знак у нерівності оскільки та була поділена на від'ємне число");
        EnglishStrings.put("and_flip_the_inequality","та змініть знак у нерівності");
        EnglishStrings.put("and_set_the_factors_equal_to_zero","та підстав множники що дорівнюють нулю");
        // The three drop_* values state identity rules, for example x/1 = x, 1·x = x and x + 0 =
        // x, each as a complete sentence ending in a period.
        EnglishStrings.put("drop_denominator_of_one","Будь-який дріб що має у знаменнику 1 дорівнює своєму чисельнику.");
        EnglishStrings.put("drop_factor_of_one","Будь-яке число помножене на 1 дорівнює самому собі");
        EnglishStrings.put("drop_zero_term","Будь-яке число до якого додали нуль рівне самому собі");
        EnglishStrings.put("as_a_power_of","як степінь");
        EnglishStrings.put("asymptotic_analysis","Асимптотичний аналіз");
        EnglishStrings.put("attempt_to_divide_without_a_numerator","Спроба ділення без чисельника");
        // The break_down_* values end without punctuation or a trailing space, so the expression
        // named after them must supply its own spacing.
        EnglishStrings.put("break_down_the_range","Розділіть діапазон на");
        EnglishStrings.put("break_down_the_root","Розбийте корінь на");
        EnglishStrings.put("rootwithinrootop","Перетворіть корінь кореня у єдиний корінь");
        EnglishStrings.put("expandfractionop","Розбийте дріб на простіші дроби і знесіть їх праворуч аби перетворити його в суму простих дробів");
        EnglishStrings.put("by","за");
        EnglishStrings.put("by_adding_the_exponents_on_common_base","шляхом додавання експонентів до загальної основи");
        EnglishStrings.put("by_factoring_out_and_canceling_common_factors","шляхом факторизації та скорочення спільних множників");
        EnglishStrings.put("by_multiplying_both_sides_by_the_lowest_common_denominator","за допомогою перемноження обох частин на найменший спільний знаменник");
        EnglishStrings.put("calculate","Обчислити");
        EnglishStrings.put("can_be_compared_to","може бути порівняне з");
        // Example of the statement: 5 can be written as the quotient 5/1.
        EnglishStrings.put("can_be_written_as_a_quotient","може бути записано як коефіцієнт зі знаменником 1");
        EnglishStrings.put("cannot_divide_by_zero","Не можна ділити на нуль");
        EnglishStrings.put("missing_denominator_for_division","Не можете зрозуміти, чи пропущений тут знаменник?");
        EnglishStrings.put("carry_down_a_one_for_the","Провести вниз один для");
        EnglishStrings.put("carry_down_the_unmodified_factors","Провести вниз немодифіковані фактори");
        // Example of the rule stated: d/dx sin(x^2) = cos(x^2)·2x, the outer derivative times the
        // derivative of the inner function.
        EnglishStrings.put("chainrule","Ланцюгове правило: Диференціювати зовнішню функцію і помножити на похідну від функції всередині");
        EnglishStrings.put("fails_extraneous_solution","збій перевірки: сторонні рішення");
        EnglishStrings.put("checks_out","перевірка ОК");
        EnglishStrings.put("choose_single_operation_for","Виберіть крок для");
        EnglishStrings.put("choose_operation","Оберіть Операцію");
        EnglishStrings.put("collect","Збирати");
        EnglishStrings.put("combine_the_root_and_the_exponent_for","Змішайте корінь і показник для");
        // convert_the_terms_in and combine_the_terms_in hold the same text. Because the map is
        // keyed, equal values under different keys are stored independently.
        EnglishStrings.put("convert_the_terms_in","Об'єднайте умови в");
        EnglishStrings.put("combine_the_terms_in","Об'єднайте умови в");
        EnglishStrings.put("completethesquareop","Введіть квадрат");
        EnglishStrings.put("computefunction","Обчислити функцію");
        EnglishStrings.put("convert","Конвертувати");
        // Example of the conversion named: 0.75 = 75/100 = 3/4.
        EnglishStrings.put("decimaltofraction","Перетворити десяткове число у дріб");
        EnglishStrings.put("could_be_either","може бути або");
        EnglishStrings.put("cross_multiply","Перехресне множення");
        EnglishStrings.put("denominator","знаменник");
        EnglishStrings.put("derationalizefractionop","DeRationalizeFraction");
        EnglishStrings.put("resolve_the_signs_for","визначити знаки для");
        EnglishStrings.put("basicdifferentiation","Диференціація базового виразу");
        EnglishStrings.put("distribute","Поширювати");
        EnglishStrings.put("distributelimit","Поширювати ліміт");
        EnglishStrings.put("divide","Розділити");
        // Example of the step described: (3x^2+1)/(x^2+5) divided top and bottom by x^2 gives
        // (3+1/x^2)/(1+5/x^2), which tends to 3 as x grows.
        EnglishStrings.put("infinitfractionsop","Розділити чисельник і знаменник на найбільше значення, що з’являється в знаменнику");
        EnglishStrings.put("divide_both_sides_of_equation","Розділити обидві частини рівнняня");
        EnglishStrings.put("either_all_variable_values_make_the_equation_true_or_none_do","або всі значення змінних складіть рівняння правильно чи не правильно");
        EnglishStrings.put("eliminate_both_roots_in","Усунути корінь в обох");
        EnglishStrings.put("eliminate_the_fractional_exponent_in","Усунути дробовий показник в");
        EnglishStrings.put("eliminate_the_root_in","Усунути корінь в");
        // These entries are the input and parsing error texts. Each is a complete sentence, so it
        // can stand alone without surrounding text.
        EnglishStrings.put("warning_empty_term","Порожній параметр не допускається");
        EnglishStrings.put("enter_calculation_here","Введіть тут проблему");
        EnglishStrings.put("equal_to_zero","дорівнює нулю");
        EnglishStrings.put("equation_identically_true","Рівняння тотожно-істинною");
        EnglishStrings.put("equation_must_have_at_least_one_variable_to_solve","Рівняння повинно мати хоча б одну змінну, щоб вирішити");
        EnglishStrings.put("interpreter_error","Помилка під час прочитання виразу");
        EnglishStrings.put("evaluate","Оцінити");
        EnglishStrings.put("expand_the_binomial","Розгорніть у випадку біноміального розподілу");
        EnglishStrings.put("expand_the_polynomial","Розгорнути многочлен");
        EnglishStrings.put("expand_the_term","Розгорнути термін");
        EnglishStrings.put("expand_the_trinomial","Розгорнути тричлен");
        EnglishStrings.put("exponent_has_no_base","Показник не має основи");
        EnglishStrings.put("express","Висловити");
        EnglishStrings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution","Вираз має бути рівнянням, нерівності або діапазон, щоб знайти рішення");
        EnglishStrings.put("factor","Фактор");
        // Example of the rule named: x^3 - 8 = (x - 2)(x^2 + 2x + 4).
        EnglishStrings.put("factor_difference_of_two_cubes","Дріб це вираження шляхом застосування правила різниці двох кубів");
        EnglishStrings.put("factor_out","Фактор з");
        EnglishStrings.put("highesttermop","Фактор з найвищим терміном до виразу");
        EnglishStrings.put("factor_out_the_perfect_root","Фактор з ідеальним коренем");
        EnglishStrings.put("factor_parts_of_the_expression","Факторні частини виразу");
        EnglishStrings.put("factor_quadratic_expression","Фактор квадратичного виразу");
        // Example of the sum rule: x^3 + 27 = (x + 3)(x^2 - 3x + 9).
        EnglishStrings.put("factor_sum_of_two_cubes","Фактор сума двох кубів");
        EnglishStrings.put("factordenominatorop","Фактор знаменник");
        EnglishStrings.put("factor_the_left_side_of","Фактор в лівій частині");
        // Example of the rule named: x^2 - 9 = (x - 3)(x + 3).
        EnglishStrings.put("factor_difference_of_two_squares","Фактор це вираження шляхом застосування правила різниці двох квадратів");
        EnglishStrings.put("polynomiallimitop","Знайти ліміт по факторингу найвищого терміну від ліміту функції");
        EnglishStrings.put("nrootlimitop","Знайти ліміт змінної");
        EnglishStrings.put("rationalizeproductfractionop","Знайти ліміт раціонального знаменника");
        EnglishStrings.put("derationalizeproductfractionop","Знайти ліміт раціонального чисельника");
        EnglishStrings.put("flip_the_sign_of","Перевернути знак");
        // for and _for differ only in the capital letter of their values, so a key is chosen by
        // where the word falls in a sentence.
        EnglishStrings.put("for","Для");
        EnglishStrings.put("_for","для");
        EnglishStrings.put("from","з");
        EnglishStrings.put("from_both_sides_of_the_equation","з обох сторін рівняння");
        EnglishStrings.put("from_the_left_side_of_equation","з лівої частини рівняння");
        EnglishStrings.put("from_the_top_and_bottom_of_the_fraction","з верхнього та нижнього дробу");
        EnglishStrings.put("remove_the_unnecessary_parentheses_for","Позбутися від непотрібних дужок для");
        EnglishStrings.put("get_rid_of_square_root_in_denominator_of","Позбутися від квадратного кореня в знаменнику");
        EnglishStrings.put("get_rid_of_the_denominator","Позбутися від знаменника");
        EnglishStrings.put("get_rid_of_the_fractions_in","Позбутися від дробів у");
        // Examples of the two statements: (-2)^4 = 16, where the sign cancels, and (-2)^3 = -8 =
        // -(2^3), where the sign moves to the front.
        EnglishStrings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out","має парний показник, тому що від'ємний знак основи може дорівнювати самому собі");
        EnglishStrings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front","має непарний показник, тому що від'ємний знак бази може бути переміщений в передній");
        EnglishStrings.put("help","Допомога");
        EnglishStrings.put("however_a_value_raised_to_an_even_power_cannot_be_negative","Тим не менше, значення піднесене до парного степеня не може бути від'ємним");
        // Ends with a colon and no space, so any character shown after it follows directly.
        EnglishStrings.put("unknown_character","Неприпустимий символ:");
        EnglishStrings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side","Для того щоб вирішити це рівняння, використовуючи формулу квадратного рівняння потрібно перемістити всі умови в ліву сторону");
        EnglishStrings.put("indeterminate_form","Невизначеної форми");
        EnglishStrings.put("into","в");
        EnglishStrings.put("into_a_single_range","в одному діапазоні");
        EnglishStrings.put("into_exponent_form","у вигляді показника");
        // Example of the split described: sqrt(9/4) = sqrt(9)/sqrt(4) = 3/2.
        EnglishStrings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator","корінь чисельника, поділити на корінь знаменника");
        EnglishStrings.put("into_two_inequalities","у двох нерівностей");
        EnglishStrings.put("is","є");
        EnglishStrings.put("combine","Приєднатися");
        EnglishStrings.put("combine_fractions_and_factors","Приєднати до дробів та факторів");
        EnglishStrings.put("combine_the_two_inequalities","Приєднати до двох нерівностей");
        // Example of the rule named: lim x→0 of sin x / x is 0/0, and differentiating top and
        // bottom gives cos 0 / 1 = 1.
        EnglishStrings.put("lhospialrule","Правило Лопіталя");
        // The two keys that differ only in "cannot" and "cant" hold identical text, so either
        // lookup gives the same message.
        EnglishStrings.put("nortario_cannot_do_anything_with_that_input","NortaRio не в змозі нічого зробити з цим введенням");
        EnglishStrings.put("nortario_cant_do_anything_with_that_input","NortaRio не в змозі нічого зробити з цим введенням");
        EnglishStrings.put("nortario_cannot_solve_this_type_of_inequality_yet","NortaRio не в змозі вирішити цей тип нерівності (поки що)");
        EnglishStrings.put("may_be_any_number","може бути будь-яка кількість.");
        EnglishStrings.put("move","Переміщення");
        EnglishStrings.put("move_factors_not_having","Перемістити дроби, що не мають");
        EnglishStrings.put("move_terms_around_in","Переміщення умови у");
        EnglishStrings.put("move_the_term","перенести термін");
        EnglishStrings.put("multiply","Множення");
        // The value refers to multiplying by -1, so the text shown carries the minus sign even
        // though the key does not.
        EnglishStrings.put("multiply_both_sides_by_1","Помножити обидві частини на -1.");
        EnglishStrings.put("multiply_both_sides_of","Помножити обидві частини");
        EnglishStrings.put("multiply_numerator_by_inverse_of_the_denominator","Помножити чисельник на обернений знаменник");
        EnglishStrings.put("multiply_together","Перемножити");
        EnglishStrings.put("must_enter_math_expression_before_running","Необхідно ввести математичний вираз перед запуском програми");
        EnglishStrings.put("must_run_test_before_saving_it","Необхідно запустити тест, перш ніж зберегти його");
        // there_is_no_solution_for_any_number and no_solution share one text, as do of_equation
        // and in_the_equation a few entries below.
        EnglishStrings.put("there_is_no_solution_for_any_number","Немає рішення");
        EnglishStrings.put("no_solution","Немає рішення");
        EnglishStrings.put("none","немає");
        EnglishStrings.put("numerator","чисельник");
        EnglishStrings.put("of","з");
        EnglishStrings.put("of_equation","рівняння");
        EnglishStrings.put("in_the_equation","рівняння");
        EnglishStrings.put("or","або");
        EnglishStrings.put("order_factors_for","Порядок дробів для");
        EnglishStrings.put("outside_the_radical","з радикальної");
        EnglishStrings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root","Будь ласка, введіть число від 1 до 9 або змінну кореня");
        EnglishStrings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root","Будь ласка, введіть число змінну кореня");
        // Example of the statement: 5·0 = 0, so a product with a zero factor is zero whatever the
        // other factors are.
        EnglishStrings.put("product_with_factor_zero_is_zero","Змінна з дробом нуль дорівнює нулю");
        EnglishStrings.put("pull_perfect_roots_out_of","Витягніть ідеальний корінь");
        EnglishStrings.put("pull_the_perfect_root_of","Витягніть ідеальний корінь");
        EnglishStrings.put("raise_both_sides_of","Підніміть обидві сторони");
        EnglishStrings.put("reduce","Зменшити");
        EnglishStrings.put("reorder","Зміна порядку");
        EnglishStrings.put("replace","Замінити");
        EnglishStrings.put("result","Результат");
        EnglishStrings.put("output","Результат:");
        // The return* values describe resuming the original derivative, integral, limit or
        // quotient once a part of it has been simplified.
        EnglishStrings.put("returndiff","Повернутися до вихідної похідної, тепер із спрощеною функцією");
        EnglishStrings.put("returnintegral","Повернутися до вихідного інтеграла, тепер із спрощеної підінтегральної функції");
        EnglishStrings.put("returnlimit","Повернутися до вихідного ліміта, тепер із спрощеною функцією");
        EnglishStrings.put("returnquotient","Повернутися до оригінальної частки, тепер із спрощеним чисельником і знаменником");
        EnglishStrings.put("carry_down_the","Переписати без змін");
        EnglishStrings.put("set","Встановіть");
        // simplify and infnitytoe hold the same single word, so both lookups produce identical
        // text.
        EnglishStrings.put("simplify","Спростити");
        EnglishStrings.put("infnitytoe","Спростити");
        EnglishStrings.put("limitdefinition","Спростити базовий ліміт");
        EnglishStrings.put("simplifylimit","Спростити Ліміт");
        EnglishStrings.put("simplify_the_product","Спростити продукту");
        EnglishStrings.put("simplify_the_quotient","Спростити частку");
        EnglishStrings.put("simplify_the_root","Спростити корінь");
        EnglishStrings.put("simplify_the_sum","Спростити суму");
        EnglishStrings.put("simplifyfunctionoflimit","Спростити ліміт функції");
        // Examples of the two outcomes: x + 1 = x + 2 reduces to the false 1 = 2, so there is no
        // solution; 2x = 2x reduces to 0 = 0, so the equation is an identity.
        EnglishStrings.put("no_solution_contradiction","Оскільки усунені всі змінні, і результат помилкове твердження, рівняння має похибку");
        EnglishStrings.put("identity_solution","Оскільки усунені всі змінні, і результат вірного твердження, рівняння являє собою тотожність");
        EnglishStrings.put("once_the_variable_has_been_eliminated_in","Оскільки змінна були усунені в");
        EnglishStrings.put("so_highest_order_terms_are_first","так що найвищі умови спочатку");
        EnglishStrings.put("solution","Розв’язання");
        EnglishStrings.put("solution_doesnt_satisfy_the_original_equation","Рішення не задовольняють початкове рівняння");
        EnglishStrings.put("solution_satisfy_the_original_equation","Рішення задовольняють початкове рівняння");
        EnglishStrings.put("solve_each_part_of_the_junction","Вирішіть кожну частину розв'язку");
        EnglishStrings.put("solve_equation","Розв’язати рівняння");
        EnglishStrings.put("solve_error","Помилка розв’язку");
        EnglishStrings.put("substitute","Замінник");
        EnglishStrings.put("internalsubstituionsop","Замінити змінну з");
        EnglishStrings.put("subtract","Відняти");
        EnglishStrings.put("swap_the_sides_of_equation","Поміняти сторони рівняння");
        EnglishStrings.put("take_the_root_of_both_sides_of","Взяти корінь від обох сторін");
        // Examples of the three logarithm rules: log2(8) = log2(2^3) = 3·log2(2) = 3; log(ab) =
        // log a + log b; log(a/b) = log a - log b.
        EnglishStrings.put("lograisedtoproductop","Журнал потужності є показник часів журналу основи");
        EnglishStrings.put("logdistributionopproduct","Журнал змінної дорівнює сумі журналів дробів змінної.");
        EnglishStrings.put("logdistributionopquotient","Журнал частки є журналу частини мінуса журналі дільника.");
        EnglishStrings.put("calculatelogarithmop1","Логарифм до основи");
        EnglishStrings.put("the_value_of","Значення");
        EnglishStrings.put("therefore","Тому");
        EnglishStrings.put("to_both_sides_of","з обох сторін");
        EnglishStrings.put("to_eliminate_the_exponent_on_the_left_side","для усунення показника зліва");
        EnglishStrings.put("to_fit_quadratic_equation_format","щоб відповідати формату квадратного рівняння");
        EnglishStrings.put("to_get_lcd","щоб отримати НСК");
        EnglishStrings.put("to_have_lowest_common_denominator","щоб мати найменший спільний знаменник (НСК)");
        EnglishStrings.put("to_the_other_side_of_equation","на іншій стороні рівняння");
        EnglishStrings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent","на іншу сторону поділити і змінити знак показника");
        EnglishStrings.put("to_the_power_of","в силу");
        EnglishStrings.put("too_many_equation_or_inequality_signs","Занадто багато рівняння або нерівність знаки");
        EnglishStrings.put("top_and_bottom_by","зверху і знизу");
        EnglishStrings.put("unmatched_absolute_value_found","Знайдено непарне абсолютне значення");
        EnglishStrings.put("unmatched_parentheses_found","Знайдено непарні дужки");
        EnglishStrings.put("use","Використати");
        EnglishStrings.put("exponentiallimitsop","Використати ліміт нерухомості для показників");
        EnglishStrings.put("usetheidentity","Використати тотожність");
        EnglishStrings.put("use_quadratic_formula_on_equation","Використати формулу квадратного рівняння");
        EnglishStrings.put("to_have_the_lowest_common_denominator_then_add_them","використовуючи найменший спільний знаменник (НСК)");
        EnglishStrings.put("using_the_lowest_common_denominator_lcd","використовуючи найменший спільний знаменник (НСК)");
        EnglishStrings.put("variable_expected","Очікувана змінна");
        // Example of the grouping described: 3x + 2 = x + 8 becomes 2x = 6 once the variable terms
        // are on one side and the constants on the other, so x = 3.
        EnglishStrings.put("moveterm1","Нам потрібно згрупувати змінної умови з одного боку та постійного умови на інший бік рівняння.");
        EnglishStrings.put("with","з");
        // Ends with a colon so the factors can follow. Example: (x - 2)(x + 5) = 0 gives x = 2 or
        // x = -5.
        EnglishStrings.put("zero_factor_principle","Принцип нульового дробу:");
        // The keyboard labels are stored fully in upper case; no case change is applied at lookup.
        EnglishStrings.put("keyboard_graph","ГРАФІК");
        EnglishStrings.put("keyboard_solve","РОЗВ'ЯЗАТИ");
        EnglishStrings.put("about","Про");
        EnglishStrings.put("extra_functions","Додаткові функції");
        EnglishStrings.put("basic","Основний");
        EnglishStrings.put("cancel","Скасувати");
        EnglishStrings.put("view_sub_steps","Подивитися підетапи");
        EnglishStrings.put("action_bar_buttons","Кнопки активної панелі");
        // Keys with the m_ prefix hold short menu labels. They are separate from similarly named
        // keys such as settings and help, so each label can change on its own.
        EnglishStrings.put("home","Додому");
        EnglishStrings.put("settings","Налаштуванння");
        EnglishStrings.put("m_settings","Налаштування");
        EnglishStrings.put("m_send_feedback","Надіслати відгук");
        EnglishStrings.put("m_graph","Графік");
        EnglishStrings.put("m_camera","Камера");
        EnglishStrings.put("m_tos","Умови використання");
        EnglishStrings.put("m_a","Про");
        EnglishStrings.put("m_help","Допомога");
        EnglishStrings.put("m_pp","Політика конфіденційності");
        // The pg_ values give the problem-generator topics and the three difficulty levels, each a
        // single capitalised word.
        EnglishStrings.put("pg_algebra","Алгебра");
        EnglishStrings.put("pg_trigonometry","Тригонометрія");
        EnglishStrings.put("pg_limit","Границя");
        EnglishStrings.put("pg_differentiation","Диференціація");
        EnglishStrings.put("pg_integral","Інтеграл");
        EnglishStrings.put("pg_easy","Легкий");
        EnglishStrings.put("pg_medium","Середній");
        EnglishStrings.put("pg_advanced","Ускладнений");
        EnglishStrings.put("please_enter","Будь ласка, введіть дані спочатку.");
        EnglishStrings.put("m_add_function","Додати функцію");
        EnglishStrings.put("worksheet","Робочий лист");
        EnglishStrings.put("problem_generator","Генератор завдань");
        EnglishStrings.put("m_save","Зберегти");
        EnglishStrings.put("m_share","Поділитися");
        // The three file-save results are complete sentences ending in periods: failure, success
        // and already saved.
        EnglishStrings.put("failed_to_save_the_file","Не вдалося зберегти файл.");
        EnglishStrings.put("file_saved_successfully","Файл успішно збережено.");
        EnglishStrings.put("file_is_already_saved","Файл вже збережений.");
        EnglishStrings.put("favorites","Вибрані");
        EnglishStrings.put("generate","Згенерувати");
        EnglishStrings.put("m_add_fv","Додати в обране");
        EnglishStrings.put("edit","Редагувати");
        EnglishStrings.put("graph","Графік");
        EnglishStrings.put("you_havent_added_any_favorites_yet","Ви нічого не додали до обраного!");
        EnglishStrings.put("use_the_following_buttons_to_add_a_problem_to_your_history","Використовуйте наступні кнопки щоб додати проблему до вашого історії");
        EnglishStrings.put("next","Наступний");
        EnglishStrings.put("mm_is_a","NortaRio - це програма, яка обраховує математичні приклади крок за кроком.");
        EnglishStrings.put("pg_expression","Вираз");
        EnglishStrings.put("as_a_start_up_we_are","Як стартап, ми постійно додаємо нові функції і поліпшуємо програму. Спасибі за ваше терпіння до нас і довіру до нашого продукту.");
        EnglishStrings.put("solve","Розв'язати");
        EnglishStrings.put("m_grid","Показати / приховати сітку");
        EnglishStrings.put("how_to_input","Як ввести?");
        EnglishStrings.put("pg_difficulty","Складність");
        EnglishStrings.put("how_to_generaten_a_problem","Як створити завдання");
        EnglishStrings.put("help_using_worksheet","Допомогти при використанні робочого листа?");
        EnglishStrings.put("help_using_graph","Допомогти при використанні графіка?");
        EnglishStrings.put("choose_the_problem_you_want_to_learn_how_to_input","Виберіть завдання яке ви хочете навчитися вводити.");
        EnglishStrings.put("show_steps","Показати стадії розв'язку");
        EnglishStrings.put("error","Помилка");
        EnglishStrings.put("was_this_helpful","Чи було це корисним?");
        EnglishStrings.put("rf_good_to_hear","Приємно чути! Чи не хотіли б Ви");
        EnglishStrings.put("rf_can_we_make_better","Чи можемо ми зробити це кращим?");
        EnglishStrings.put("rate","Оцінка");
        EnglishStrings.put("saving","Зберігання");
        EnglishStrings.put("added_to_favorites","Додано в обране");
        EnglishStrings.put("nothing_to_save","Немає чого зберігати!");
        EnglishStrings.put("notation_for_differentiation","Позначення для диференціації");
        EnglishStrings.put("language","Мова");
        // The two notation choices include the notation itself in the value, d/dx and f'(x), so no
        // formula is added from elsewhere.
        EnglishStrings.put("leibnizs_notation_ddx","Позначення Лейбніца d/dx");
        EnglishStrings.put("lagranges_notation_fx","Позначення Лагранжа f'(x)");
        EnglishStrings.put("animation_speed","Швидкість анімації");
        EnglishStrings.put("slow","Повільно");
        EnglishStrings.put("normal","Нормально");
        EnglishStrings.put("fast","Швидко");
        EnglishStrings.put("no_animation","Без анімації");
        EnglishStrings.put("version","Версія");
        EnglishStrings.put("branches","гілки");
        EnglishStrings.put("edit_description","Редагувати опис");
        EnglishStrings.put("contribute","Пожертвувати");
        EnglishStrings.put("write_here_the_correct_description","Напишіть тут правильний опис");
        EnglishStrings.put("thank_you_for_your_submission","Спасибі за ваше повідомлення");
        EnglishStrings.put("method","Метод");
        EnglishStrings.put("oops_something_went_wrong_please_try_again","Упссс! Щось пішло не так. Будь ласка, спробуйте ще раз.");
        EnglishStrings.put("welcome_to_nortario","Ласкаво просимо в NortaRio");
        EnglishStrings.put("click_inside_the_square_to_input_expression","Натисніть всередині кола щоб ввести вираз");
        EnglishStrings.put("open_source_credits","Відкритий код");
        EnglishStrings.put("credits","Автори");
        EnglishStrings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store","На жаль, ваша версія NortaRio застаріла. Будь ласка, завантажте останню версію з Play Market.");
        EnglishStrings.put("version_outofdate","Версія застаріла");
        EnglishStrings.put("update","Оновлення");
        // Ends at the equals sign with no trailing space, so the expression for u follows
        // directly.
        EnglishStrings.put("where_u_","де: u =");
        EnglishStrings.put("couldnt_launch_the_market","Не вдалося запустити Google Play");
        EnglishStrings.put("result_is_too_large_to_calculate","Результат занадто великий, щоб обчислити");
        EnglishStrings.put("assuming_c_and_d_are_positive","припускаючи, що c і d є додатніми");
        EnglishStrings.put("assuming_z_is_positive","припускаючи, що z є додатнім ");
        // The graph-analysis headings are stored in upper case. Some, such as domain and oblique,
        // keep a trailing space as part of the stored text.
        EnglishStrings.put("domain","ОБЛАСТЬ ВИЗНАЧЕННЯ ");
        EnglishStrings.put("zeros","НУЛІ");
        EnglishStrings.put("symmetry","СИМЕТРІЯ");
        EnglishStrings.put("asymptotes","АСИМПТОТИ");
        EnglishStrings.put("horizontal","ГОРИЗОНТАЛЬ");
        EnglishStrings.put("vertical","ВЕРТИКАЛЬ");
        EnglishStrings.put("oblique","ПОХИЛА ");
        EnglishStrings.put("extreme_points","КРАЙНІ ТОЧКИ");
        EnglishStrings.put("increasing_and_decreasing_intervals","ЗБІЛЬШЕННЯ І ЗМЕНШЕННЯ ІНТЕРВАЛІВ");
        EnglishStrings.put("graph_analysis","Графік Аналіз");
        EnglishStrings.put("inflection_points","ТОЧКИ ПЕРЕГИНУ");
        EnglishStrings.put("inflection_intervals","ПЕРЕГИН ІНТЕРВАЛІВ");
        EnglishStrings.put("but_we_will_analyse_in","але ми проаналізуємо");
        EnglishStrings.put("analysing","аналіз");
        EnglishStrings.put("factor_sum_of_two_quartics","Factor sum of two quartics");
        EnglishStrings.put("factor_difference_of_two_quartics","Factor difference of two quartics");
        EnglishStrings.put("language_credits","Автори перекладу");
        // odd, even and neither are lowercase single words for the symmetry result: x^3 is odd,
        // x^2 is even, and x^2 + x is neither.
        EnglishStrings.put("odd","непарний");
        EnglishStrings.put("even","парний");
        EnglishStrings.put("neither","ні");
        EnglishStrings.put("zero_at","нуль на");
        EnglishStrings.put("radian_is_default_not_degree","Радіан за замовчуванням, а не градус.");
        EnglishStrings.put("if_you_want_to_use_degrees_press_the_button","Якщо ви хочете використовувати градуси натисніть кнопку");
        EnglishStrings.put("font_size","Розмір шрифту");
        EnglishStrings.put("large","Великий");
        EnglishStrings.put("extra_large","Дуже великий");
        EnglishStrings.put("info","Інформація");
        // These keys are present with empty values, so a lookup finds the key and returns a
        // zero-length string rather than null.
        EnglishStrings.put("quick_support_responses","");
        EnglishStrings.put("video_add_message","");
        EnglishStrings.put("premium","");
        EnglishStrings.put("upgrade","");
        EnglishStrings.put("upgrade_for","");
        EnglishStrings.put("no_ads","");
        EnglishStrings.put("in_app_billing_is_not_available","");
        EnglishStrings.put("upgrade_to_premium","");
        EnglishStrings.put("watch_video","");
        // The key is spelled premission_write_message, and lookups must use that exact spelling to
        // find this text.
        EnglishStrings.put("premission_write_message","Дозвіл \"Написати зовнішнє сховище\" дозволяє зберігати зображення. Дозвольте цей дозвіл у налаштуваннях програми.");
        EnglishStrings.put("to_see_all_steps","Щоб переглянути всі етапи оновлення до преміум.");
        EnglishStrings.put("reached_limit_exercises","Ви досягли межі вправ на сьогодні.");
        EnglishStrings.put("history","Історія");
        // The ocr_* values cover the picture flow: cropping, taking the picture, processing,
        // failure to read, no server connection and missing camera permission.
        EnglishStrings.put("ocr_could_not_read","Не вдалося прочитати математичну проблему. Повторіть спробу");
        EnglishStrings.put("ocr_start_dragging_crop","Перетягніть, щоб змінити розмір");
        EnglishStrings.put("ocr_processing_image","Обробка зображення");
        EnglishStrings.put("ocr_taking_picture","Фотографування");
        EnglishStrings.put("ocr_no_internet","Не вдалося підключитися до сервера. Перевірте підключення до Інтернету та повторіть спробу");
        EnglishStrings.put("ocr_camera_permission","Потрібен дозвіл камери. Дозвольте додаткові функціональні можливості в налаштуваннях програми.");
        EnglishStrings.put("premium_photo_description","Зробіть фотографію та отримайте миттєве рішення");
        EnglishStrings.put("generic_error_message","Виникла несподівана помилка. Будь-ласка спробуйте пізніше.");
        EnglishStrings.put("generate_problem","Породжуйте проблему");
        EnglishStrings.put("delete","Видалити");
        EnglishStrings.put("take_picture","Зробити знімок");
        EnglishStrings.put("variable_choice","Виберіть змінну");
        EnglishStrings.put("choose_variable_to_solve_for","Розв’яжіть, для якої змінної?");
        EnglishStrings.put("dark_mode","Темний режим");
        EnglishStrings.put("previous","Попередній");
        EnglishStrings.put("mm_cannot_solve","Неможливо вирішити");
        EnglishStrings.put("ok","Добре");
        EnglishStrings.put("store_not_available","Магазин недоступний");
        // Like the billing-related keys above, this key is present with an empty value.
        EnglishStrings.put("restore_purcahse","");
        EnglishStrings.put("permission_allow_in_app_settings","Будь ласка, дозвольте цей дозвіл у Налаштуваннях додатка.");
        EnglishStrings.put("permission_write_storage","Для того щоб NortaRio вирішив проблеми в режимі офлайн, мені потрібно зберегти файли метаданих у вашому телефоні. Надання дозволу на зовнішнє зберігання дозволяє нам це робити.");
        EnglishStrings.put("propose_feature_title","Запропонуйте функцію");
        EnglishStrings.put("propose_feature_description","Ви не бачите, що шукаєте, або маєте прекрасну ідею? Будь ласка, допоможіть нам побудувати його, зробивши пропозицію");

        // unmodifiableMap wraps the builder map instead of copying it, and any write through the
        // view throws UnsupportedOperationException. Once this method returns, the builder map has
        // no other reference, so the published table stays fixed; the assignment also replaces any
        // earlier table in the field.
        LocalizedStrings.strings = Collections.unmodifiableMap(EnglishStrings);
    }
}
