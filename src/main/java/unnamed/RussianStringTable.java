/*
 * Builds the Russian text table used for step explanations, error messages and screen labels,
 * keyed by fixed identifier strings. A single static method fills a local HashMap with key and
 * translation pairs. It then publishes the map by assigning an unmodifiable view of it to the
 * static field LocalizedStrings.strings. Nothing is returned, so callers reach the table only
 * through that field, and only after the method has run. Each call builds a fresh map and replaces
 * whatever the field held before, so the table from the most recent call is the one visible.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Holds no state of its own and has a single static member, so it is used without creating an
 * instance.
 */
public class RussianStringTable {
    /**
     * Takes no input and returns nothing; its whole effect is the final assignment to
     * LocalizedStrings.strings. Every put happens on a map that nothing outside this method can
     * reach yet, so the field moves in one step from its previous value to the complete table.
     * Calling it a second time allocates another map with the same content and drops the first
     * one.
     */
    public static void loadRussianStrings(){
        // A HashMap keeps no insertion order, so the grouping below (calculus steps, algebra
        // steps, then interface labels) helps only the reader; iteration over the published map
        // follows hash order. Keys are compared with String.equals, so case, underscores and
        // spelling must match exactly. If a key were put twice, HashMap.put would keep only the
        // later value.
        HashMap<String, String> strings = new HashMap<>();
        // Stored like every other pair: a lookup of the text Key yields Russian. This method gives
        // it no special role, and removing it would only make that lookup return null.
        strings.put("Key","Russian");
        // The Cyrillic text and the typographic punctuation in later values are non-ASCII
        // characters inside string literals. They come through intact only if the source file is
        // compiled with the encoding it was saved in, such as UTF-8; a mismatched encoding turns
        // them into garbled text without any compile error.
        strings.put("prepare_the_limit_to_use_the_rule","Готовим предел для использования правила:");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution","Решаем методом дополнения до полного квадрата, а затем используем подстановку");
        strings.put("integration_of_rational_fractions","Интегрируем рациональные дроби");
        // Some values end with a period and others with none or with a colon; the map stores each
        // literal exactly and does no normalizing. Punctuation edits therefore change what every
        // lookup of that key returns.
        strings.put("solve_integral_by_substitution","Решаем интеграл методом подстановки.");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula","Подставляем тригонометрическую функцию для решения используя квадратичную формулу");
        strings.put("simplify_contents_of_differentation_before_derivating","Упрощаем дифференцируемое перед взятием производной");
        // This value is an incomplete phrase with no trailing space. The table adds no separator,
        // so any text placed after it is not spaced by this code.
        strings.put("find_the_derivative_of","Ищем производную от");
        // The key names the rule in English, but only the value is ever returned. Editing the
        // Russian wording leaves the key, and so any lookup by that key, unaffected.
        strings.put("use_squeezing_theorem","Используем теорему о двух милиционерах");
        strings.put("chebyshevs_conditions","Условия Чебышева");
        // Single-word connectives are separate lowercase entries, so each can be fetched on its
        // own. Their lowercase spelling is kept as written, unlike the capitalized step headings
        // around them, because the map performs no case conversion.
        strings.put("than","чем");
        strings.put("if","если");
        strings.put("then","затем");
        strings.put("integration_by_parts","Интегрируем по частям:");
        // The key break is distinct from break_down_the_range and break_down_the_root further
        // down. HashMap matches whole keys only, so a shared prefix never links entries.
        strings.put("break","Разбиваем");
        strings.put("at_zeros_of_f","в нулях f");
        // The space after the comma in this put call is only formatting and has no effect on the
        // stored pair.
        strings.put("because_indefinite_integral_drop_abs", "Поскольку у нас есть неопределенный интеграл, мы допустим, что все значения положительные и опустим знак модуля");
        // Keys are opaque identifiers: some are full English phrases, some use short prefixes such
        // as lim_ and der_, and some run words together. The map treats them all alike. The value
        // keeps its curly quotes and dash exactly as written.
        strings.put("lim_const","Предел константы равен константе: если ‘c’ – константа, то");
        strings.put("pull_const_lim","Выносим константы из предела");
        strings.put("lim_prop_quo","Используем свойства пределов частного:");
        strings.put("lim_prop_prod","Используем свойство пределов произведения:");
        strings.put("lim_prop_sum","Используем свойство пределов суммы:");
        strings.put("lim_var","Предел переменной - это значение, к которому переменная приближается");
        // The key is kept with its spelling exactly as shown. A lookup spelled any other way
        // misses and gets null, so renaming the key here alone would make lookups that use the
        // current spelling fail.
        strings.put("lim_const_itselft","Предел константы есть сама константа:");
        strings.put("lim_prop_log","Используем свойство пределов для логарифмов:");
        strings.put("sol_not_poss_pos_neg","Решение невозможно, так как левая часть всегда положительная, а правая - всегда отрицательная");
        strings.put("to_get_same_base","Чтобы получить то же самое основание в обоих частях, запишите выражение как");
        strings.put("apply_log_sides", "Применяем log функцию к обеим частям");
        strings.put("apply_ln_sides", "Применяем ln функцию к обеим частям");
        strings.put("simplify_factors_of_the_product","Упрощаем множители произведения");
        strings.put("use_the_rule","Используем правило");
        strings.put("so","так");
        // Holds nearly the same text as der_inv_cot below, differing by the trailing colon. The
        // two are independent entries, so editing one does not change the other.
        strings.put("use_deriv_inverse","Используем правило производной для арккотангенса");
        // The three numbered keys differ only by their suffix and hold the texts for the three
        // radical shapes named in each value. The formula text inside the values is plain ASCII
        // written as typed and is returned unchanged.
        strings.put("since_we_have_1","Так как мы имеем случай, где sqrt(a^2-bx^2), используем тригонометрическую подстановку x=a/b sin x");
        strings.put("since_we_have_2","Так как мы имеем случай, где sqrt(a^2+bx^2), используем тригонометрическую подстановку x=a/b tan x");
        strings.put("since_we_have_3","Так как мы имеем случай, где sqrt(bx^2-a^2), используем тригонометрическую подстановку x=a/b sec x");
        strings.put("solve_use_trig","Решаем методом тригонометрической подстановки");
        strings.put("raise_num_denom_to_power","Возводим числитель и знаменатель в степень");
        // since here holds a capitalized value, while nearby connectives such as than and if hold
        // lowercase ones. The capitalization comes entirely from the literal.
        strings.put("since","Так как");
        strings.put("remove_abs_even_pow","Убираем модуль для четной степени");
        strings.put("use_drv_rule_prod","Используем правило производной произведения:");
        strings.put("use_drv_rule_qut","Используем правило производной частного:");
        // The value is a trailing fragment rather than a sentence; the map stores it as a
        // standalone piece.
        strings.put("to_pow2","в квадрате");
        strings.put("der_const_zero","Производная константы равна нулю");
        strings.put("der_rule_sum","Используем правило производной суммы:");
        strings.put("bring_pow_base_reduce1","Ставим степень перед основанием и уменьшаем степень на 1:");
        // The key use_ with a trailing underscore is separate from use further down. This one's
        // value ends with a colon and the other's does not, so the two spellings return different
        // text.
        strings.put("use_","Используем:");
        // The value ends with a colon and then a space. Trimming it would change what a lookup
        // returns.
        strings.put("der_e_itselft","Производная e^x равна самой функции: ");
        strings.put("der_raisede","Используем правило производной для степенной функции:");
        strings.put("pull_const_der","Выносим константу за производную:");
        // Holds almost the same wording as
        // to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent below, but as a
        // full sentence; each key keeps its own text.
        strings.put("move_denom_other_sign","Переносим знаменатель в другую сторону операции деления и меняем знак степени");
        strings.put("der_log","Используем правило производной для логарифма:");
        strings.put("der_abs","Используем правило производной для абсолютного значения:");
        strings.put("der_var1","Производная переменной равна 1");
        strings.put("der_sin","Используем правило производной для синуса:");
        strings.put("der_tan","Используем правило производной для тангенса:");
        strings.put("der_cot","Используем правило производной для котангенса:");
        strings.put("der_cos","Используем правило производной для косинуса:");
        strings.put("der_sec","Используем правило производной для секанса:");
        strings.put("der_csc","Используем правило производной для косеканса:");
        strings.put("der_inv_sin","Используем правило производной для арксинуса:");
        strings.put("der_inv_cos","Используем правило производной для арккосинуса:");
        strings.put("der_inv_tan","Используем правило производной для арктангенса:");
        strings.put("der_inv_cot","Используем правило производной для арккотангенса:");
        // The hyperbolic and inverse hyperbolic rule keys follow one pattern: der_h plus the
        // function for the direct rule, and der_ih plus the function for the inverse. Every key in
        // this group is distinct.
        strings.put("der_hsin","Используем правило производной для гиперболического синуса:");
        strings.put("der_hcos","Используем правило производной для гиперболического косинуса:");
        strings.put("der_htan","Используем правило производной для гиперболического тангенса:");
        strings.put("der_hcot","Используем правило производной для гиперболического котангенса:");
        strings.put("der_hsec","Используем правило производной для гиперболического секанса:");
        strings.put("der_hcsc","Используем правило производной для гиперболического косеканса:");
        strings.put("der_ihsin","Используем правило производной для ареасинуса:");
        strings.put("der_ihcos","Используем правило производной для ареакосинуса:");
        strings.put("der_ihtan","Используем правило производной для ареатангенса:");
        strings.put("der_ihcot","Используем правило производной для ареакотангенса:");
        strings.put("der_ihsec","Используем правило производной для ареасеканса:");
        strings.put("der_ihcsc","Используем правило производной для ареакосеканса:");
        // The int_ prefixed keys group integral steps, but the prefix has no meaning to the map.
        strings.put("int_pull_minus","Выносим минус за пределы интеграла");
        strings.put("int_detail_future","Подробное объяснение в следующих версиях.");
        strings.put("int_pull_const","Выносим константы за пределы интеграла");
        strings.put("resolve_signs_on_fraction","Сокращаем знаки дроби");
        // The bracketed interval and f(x) in the value are literal characters, not placeholders;
        // nothing in this method substitutes values into them.
        strings.put("if_f_cont_even","Если f(x) непрерывна на [-a, a] и f есть четная функция, тогда");
        strings.put("if_a_int_gr","|a| = a if a > 0");
        strings.put("if_a_int_ls","|a| = -a if a < 0");

        // A leading underscore is part of the key string, so these keys are distinct from any key
        // without it, just as _for and for below hold different values.
        strings.put("_one_or_more_factors_must_be_zero","один или больше множителей должны быть нулевые");
        strings.put("_the_base_must_also_be_zero","основание также должно быть равно нулю.");

        // The value is a short formula rather than prose, and it is stored verbatim like the rest.
        strings.put("distributefractionsofintegralop","a/c + b/c.");


        // Long descriptive keys and short codes coexist; key length has no effect beyond the cost
        // of hashing the string.
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved","Абсолютная величина не может быть отрицательной, поэтому уравнение не может быть решено");

        strings.put("add_together", "Складываем");


        // These two keys differ only by the suffix _term and hold slightly different Russian
        // grammar. They are separate entries, and each must be looked up by its own full key.
        strings.put("add_the_opposite_of", "Добавляем противоположное для");
        strings.put("add_the_opposite_of_term", "Добавляем противоположное члену");
        // Several values below share the abbreviation НОЗ and spell it out once in brackets. Each
        // value is self-contained, so the abbreviation is not defined anywhere for the map.
        strings.put("adjust_the_terms_based_on_lcd_which_is", "Приводим члены к общему знаменателю (НОЗ) равному");
        strings.put("already_has_lcd_so_just_carry_it_down", "НОЗ уже есть, просто перезапиcываем его");
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Также меняем знак неравенства на противоположный, потому что оно было умножено на отрицательное число");
        strings.put("also_flip_the_inequality","Также меняем знак неравенства на противоположный.");
        strings.put("and","и");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative","и меняем знак неравенства на противоположный, потому что оно было разделено  на отрицательное число");
        strings.put("and_flip_the_inequality","и меняем знак неравенства на противоположный");
        strings.put("and_set_the_factors_equal_to_zero","и устанавливаем множители равные нулю");
        // These drop_ entries are complete sentences with their own final punctuation, unlike the
        // fragment entries elsewhere.
        strings.put("drop_denominator_of_one","Любая дробь, имеющая знаменатель равный 1, равна ее числителю.");
        strings.put("drop_factor_of_one","Любое число умноженное на 1 равно самому себе.");
        strings.put("drop_zero_term","Любое число плюс ноль равно самому себе");
        strings.put("as_a_power_of","как степень");
        strings.put("asymptotic_analysis","Асимптотический анализ");

        strings.put("attempt_to_divide_without_a_numerator","Попытка разделить без числителя");
        strings.put("break_down_the_range","Разбить интервал");
        strings.put("break_down_the_root","Разбить корень");
        // Keys ending in op run words together without underscores. That is only a naming pattern;
        // lookups still need the exact string.
        strings.put("rootwithinrootop","Преобразовать корень корня в один корень");
        strings.put("expandfractionop","Разделить дробь на сумму элементарных дробей");
        strings.put("by","на");
        strings.put("by_adding_the_exponents_on_common_base","путем добавления показателей на общее основание");
        strings.put("by_factoring_out_and_canceling_common_factors","вынесением за скобки и удалением общих множителей");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator","умножением обоих частей на наименьший общий знаменатель");
        strings.put("calculate","Вычисляем");
        strings.put("can_be_compared_to","может быть сравнимо с");
        strings.put("can_be_written_as_a_quotient","может быть записано как дробь со знаменателем равным 1");
        // This entry and the next both cover division problems but are separate keys with
        // unrelated wording.
        strings.put("cannot_divide_by_zero", "Нельзя делить на ноль");
        strings.put("missing_denominator_for_division","Не могу понять это, здесь пропущен знаменатель?");
        strings.put("carry_down_a_one_for_the","Переписываем для");
        strings.put("carry_down_the_unmodified_factors","Переписываем немодифицированные множители");
        // A long explanatory value is stored the same way as a one-word label; the map puts no
        // limit on value length.
        strings.put("chainrule","Цепное правило: Дифференцируем внешнюю функцию и умножаем результат на производную внутренней функции");
        strings.put("fails_extraneous_solution","проверка не прошла: постороннее решение");
        strings.put("checks_out","отметьте ОК");
        strings.put("choose_single_operation_for","Выберите шаг для");
        strings.put("choose_operation","Выберите Действие");
        strings.put("collect","Собираем");
        strings.put("combine_the_root_and_the_exponent_for","Объединяем корень и экспоненту для");
        // convert_the_terms_in and combine_the_terms_in map to identical text. Both keys must be
        // present for both lookups to succeed, and editing one leaves the other as it was.
        strings.put("convert_the_terms_in","Объединяем члены в");
        strings.put("combine_the_terms_in","Объединяем члены в");
        strings.put("completethesquareop","Дополняем квадрат");
        strings.put("computefunction","Вычисляем функцию");
        strings.put("convert","Преобразовываем");
        strings.put("decimaltofraction","Преобразовываем десятичную дробь в обыкновенную");
        strings.put("cross_multiply","Перемножаем крест накрест");
        strings.put("could_be_either","может быть любой");
        strings.put("denominator","знаменатель");
        strings.put("derationalizefractionop","DeRationalizeFraction");
        strings.put("basicdifferentiation","Дифференциация элементарного выражения");
        strings.put("resolve_the_signs_for","определяем знаки для");
        strings.put("distribute","Раскрываем");
        strings.put("divide","Делим");
        strings.put("distributelimit","Раскрываем неопределенность предела");
        strings.put("infinitfractionsop","Делим числитель и знаменатель на старшую степень в знаменателе");
        strings.put("divide_both_sides_of_equation","Делим обе части уравнения");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do","уравнение правильным делает или любое значение переменной, или никакое ");
        strings.put("eliminate_the_fractional_exponent_in", "Исключаем дробную экспоненту в");
        strings.put("eliminate_the_root_in", "Исключаем корень в");
        strings.put("warning_empty_term","Пустые параметры не разрешаются");
        // An interface prompt placed among the step texts; where an entry sits in this method
        // makes no difference to the map.
        strings.put("enter_calculation_here","Введите проблему тут");
        strings.put("eliminate_both_roots_in","Исключаем оба корня в");
        strings.put("equal_to_zero","равное нулю");
        strings.put("equation_identically_true","Уравнение тождественно равное");
        strings.put("equation_must_have_at_least_one_variable_to_solve","Уравнение должно иметь по крайней мере одну переменную для решения");
        strings.put("interpreter_error","Ошибка чтения выражения");
        strings.put("evaluate","Вычисляем");
        strings.put("expand_the_binomial","Раскрываем бином");
        strings.put("expand_the_polynomial","Раскрываем полином");
        strings.put("expand_the_term","Раскрываем член");
        strings.put("expand_the_trinomial", "Разворачиваем трехчлен");
        strings.put("exponent_has_no_base","Показатель не имеет основания");
        strings.put("express","Выражаем");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution","Выражение должно быть уравнением, неравенством, или рядом, чтобы искать решение");
        // factor and factor_out are distinct keys whose values share a verb stem but are otherwise
        // independent.
        strings.put("factor","Раскладываем");
        strings.put("factor_difference_of_two_cubes","Раскладываем это выражение путем применения правила разности двух кубов");
        strings.put("factor_out","Выносим за скобки");
        strings.put("highesttermop","Выносим за скобки старший член в выражении");
        strings.put("factor_out_the_perfect_root","Выносим за скобки совершенный корень");
        strings.put("factor_parts_of_the_expression","Раскладываем части выражения");
        strings.put("factor_quadratic_expression","Раскладываем квадратичное выражение");
        strings.put("factor_sum_of_two_cubes","Раскладываем сумму двух кубов");
        strings.put("factordenominatorop","Раскладываем знаменатель");
        strings.put("factor_the_left_side_of","Раскладываем левую часть");
        strings.put("factor_difference_of_two_squares","Раскладываем это выражение путем применения правила разности двух квадратов");
        strings.put("polynomiallimitop","Ищем предел путем вынесения за скобку старшего члена из функции предела");
        strings.put("nrootlimitop","Ищем предел методом подстановки");
        strings.put("rationalizeproductfractionop","Ищем предел методом рационализации знаменателя");
        strings.put("derationalizeproductfractionop","Ищем предел методом рационализации числителя");
        strings.put("flip_the_sign_of","Меняем знак");
        // for holds a capitalized word and _for a lowercase preposition, so the leading underscore
        // selects a different string rather than a variant of the same one.
        strings.put("for","Для");
        strings.put("_for","в");
        strings.put("from","из");
        strings.put("from_both_sides_of_the_equation","из обеих частей уравнения");
        strings.put("from_the_left_side_of_equation","из левой части уравнения");
        strings.put("from_the_top_and_bottom_of_the_fraction","из верха и низа дроби");
        strings.put("remove_the_unnecessary_parentheses_for","Избавляемся от ненужных скобок");
        strings.put("get_rid_of_square_root_in_denominator_of","Избавляемся от квадратного корня в знаменателе");
        strings.put("get_rid_of_the_denominator","Избавляемся от знаменателя");
        strings.put("get_rid_of_the_fractions_in","Избавляемся от дробей в");
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out","имеет четную степень, поэтому отрицательный знак в основании вычеркивается");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front","имеет нечетную степень, поэтому отрицательный знак в основании выносится");
        strings.put("help","Помощь");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative","Тем не менее, значение возведенное в четную степень не может быть отрицательным");
        // The value ends with a colon and no space.
        strings.put("unknown_character", "неправильный символ:");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side","Для того, чтобы решить уравнение, используя квадратичную функцию, нам нужно переместить все члены в левую часть");
        strings.put("indeterminate_form","Неопределенная форма");
        strings.put("into","в");
        strings.put("into_a_single_range","в один интервал");
        strings.put("into_exponent_form","в экспоненциальную форму");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator","в корень числителя деленного на корень знаменателя");
        strings.put("into_two_inequalities","в два неравенства");
        strings.put("is","есть");
        strings.put("combine","Объединяем");
        strings.put("combine_fractions_and_factors","Объединяем дроби и множители");
        strings.put("combine_the_two_inequalities","Объединяем два неравенства");
        strings.put("lhospialrule","Правило Лопиталя");
        // Both spellings of this key map to the same text, so a lookup with either form finds it;
        // dropping one entry would make that spelling return null.
        strings.put("nortario_cannot_do_anything_with_that_input","NortaRio не может ничего сделать с тем, что Вы ввели");
        strings.put("nortario_cant_do_anything_with_that_input","NortaRio не может ничего сделать с тем, что Вы ввели");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet","NortaRio не может решать этот тип неравенств (пока что)");
        strings.put("may_be_any_number","может быть любое число.");
        strings.put("move","Перемещаем");
        strings.put("move_factors_not_having","Перемещаем множители, не имеющие");
        strings.put("move_terms_around_in","Перемещаем члены в");
        strings.put("move_the_term","перемещаем член");
        strings.put("multiply","Умножаем");
        strings.put("multiply_both_sides_by_1","Умножаем обе части на -1");
        strings.put("multiply_both_sides_of","Умножаем обе части");
        strings.put("multiply_numerator_by_inverse_of_the_denominator","Умножаем числитель на величину обратную знаменателю");
        strings.put("multiply_together","Перемножаем");
        strings.put("must_enter_math_expression_before_running","Нужно ввести математическое выражение до запуска");
        strings.put("must_run_test_before_saving_it","Нужно запустить тесты до сохранения");
        // Two keys with identical values: there_is_no_solution_for_any_number and no_solution.
        strings.put("there_is_no_solution_for_any_number","Нет решения");
        strings.put("no_solution","Нет решения");
        strings.put("none","нет");
        strings.put("numerator","числитель");
        // The value of of is two space characters, not a word. A lookup returns that whitespace
        // string, not null.
        strings.put("of","  ");
        // of_equation and in_the_equation share one value but remain separate entries.
        strings.put("of_equation","уравнения");
        strings.put("in_the_equation","уравнения");
        strings.put("or","или");
        strings.put("order_factors_for","Перегруппировываем множители для");
        strings.put("outside_the_radical","за знаком корня");
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root","Пожалуйста, введите число от 1 до 9 или переменную для степени корня");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root","Пожалуйста, введите число или переменную для степени корня");
        strings.put("product_with_factor_zero_is_zero","Произведение с нулем есть ноль");
        strings.put("pull_perfect_roots_out_of","Извлекаем совершенные корни из");
        strings.put("pull_the_perfect_root_of","Извлекаем совершенный корень из");
        strings.put("raise_both_sides_of","Возвести обе части");
        strings.put("reduce","Сокращаем");
        strings.put("reorder","Перегруппировываем");
        strings.put("replace","Заменяем");
        strings.put("result","Результат");
        // output differs from result only by the colon in its value.
        strings.put("output","Результат:");
        strings.put("returndiff","Возвращаемся к исходной производной, теперь с упрощенной функцией");
        strings.put("returnintegral","Возвращаемся к исходному интегралу, теперь с упрощенной подинтегральной функцией");
        strings.put("returnlimit","Возвращаемся к исходному пределу, теперь с упрощенной фукцией");
        strings.put("returnquotient","Возвращаемся к оригинальному отношению, теперь с упрощенным числителем и знаменателем");
        strings.put("carry_down_the", "Переписываем без изменений");
        strings.put("set","Устанавливаем");
        strings.put("simplify","Упрощаем");
        // infnitytoe, with its spelling as shown, holds the same text as simplify; the two are
        // unrelated in the map.
        strings.put("infnitytoe","Упрощаем");
        strings.put("limitdefinition","Упрощаем простой предел");
        strings.put("simplifylimit","Упрощаем лимит");
        strings.put("simplify_the_product","Упрощаем произведение");
        strings.put("simplify_the_quotient","Упрощаем отношение");
        strings.put("simplify_the_root","Упрощаем корень");
        strings.put("simplify_the_sum","Упрощаем сумму");
        strings.put("simplifyfunctionoflimit","Упрощаем функцию предела");
        strings.put("no_solution_contradiction","Поскольку все переменные исключаются и результат есть ложное утверждение, то уравнение противоречиво");
        strings.put("identity_solution","Поскольку все переменные исключаются и результат есть правдивое утверждение, то уравнение есть тождество");
        strings.put("once_the_variable_has_been_eliminated_in","Так как все переменные исключены в");
        strings.put("so_highest_order_terms_are_first","Так, что старшие члены находятся вначале");
        strings.put("solution","Решение");
        strings.put("solution_doesnt_satisfy_the_original_equation","Решение не удовлетворяет изначальному уравнению");
        strings.put("solution_satisfy_the_original_equation","Решение удовлетворяет изначальному уравнению");
        strings.put("solve_each_part_of_the_junction","Решаем каждую из частей");
        strings.put("solve_equation","Решаем уравнение");
        strings.put("solve_error","Решаем ошибку");
        strings.put("substitute","Подставляем");
        strings.put("internalsubstituionsop","Подставляем переменную в");
        strings.put("subtract","Вычитаем");
        strings.put("swap_the_sides_of_equation","Меняем стороны уравнения местами");
        strings.put("take_the_root_of_both_sides_of","Берем корень обоих частей");
        strings.put("lograisedtoproductop","Логарифм степени равен произведению показателя степени на логарифм её основания.");
        strings.put("logdistributionopproduct","Логарифм произведения равен сумме логарифмов сомножителей.");
        strings.put("logdistributionopquotient","Логарифм частного равен разности логарифмов делимого и делителя.");
        strings.put("calculatelogarithmop1","Логарифм по основанию");
        strings.put("the_value_of","Значение");
        strings.put("therefore","Поэтому");
        strings.put("to_both_sides_of","к обеим частям");
        strings.put("to_eliminate_the_exponent_on_the_left_side","чтобы исключить показатель степени в левой части");
        strings.put("to_fit_quadratic_equation_format","чтобы соответствовать формату квадратного уравнения");
        strings.put("to_get_lcd","чтобы получить НОЗ");
        strings.put("to_have_lowest_common_denominator","чтобы иметь наименьшее общий знаменатель (НОЗ)");
        strings.put("to_the_other_side_of_equation","в другую часть уравнения");
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent","в другую часть дроби и меняем знак показателя степени на противоположный");
        // The value is capitalized, unlike most connective fragments, because the literal is
        // written that way.
        strings.put("to_the_power_of","В степени");
        strings.put("too_many_equation_or_inequality_signs","Слишком много знаков в уравнении или неравенстве");
        strings.put("top_and_bottom_by","верх и низ на");
        strings.put("unmatched_absolute_value_found","Найдено непарное абсолютное значение");
        strings.put("unmatched_parentheses_found","Найдены непарные скобки");
        strings.put("use","Используем");
        strings.put("exponentiallimitsop","Используем предельное свойство для степеней");
        strings.put("usetheidentity","Используем тождество");
        strings.put("use_quadratic_formula_on_equation","Используем формулу корней квадратного уравнения в выражении");
        // This key and the next hold identical values, so either lookup yields the same text.
        strings.put("to_have_the_lowest_common_denominator_then_add_them","используя наименьший общий знаменатель (НОЗ)");
        strings.put("using_the_lowest_common_denominator_lcd","используя наименьший общий знаменатель (НОЗ)");
        strings.put("variable_expected","Ожидается переменная");
        // The numeric suffix in moveterm1 is part of the key; no other numbered moveterm key is
        // put in this method.
        strings.put("moveterm1","Мы должны сгруппировать все переменные члены с одной стороны и все константные члены c другой стороны уравнения.");
        strings.put("with","с");
        strings.put("zero_factor_principle","Принцип Нулевого Множителя:");


        //UI
        strings.put("keyboard_graph","ГРАФИК");
        // The keyboard_ labels are stored in upper case, and the map keeps that case on lookup.
        strings.put("keyboard_solve","РЕШИТЬ");
        strings.put("about","О нас");
        strings.put("extra_functions","Дополнительные функции");
        strings.put("basic","Основной");
        strings.put("cancel","Аннулируем");
        strings.put("view_sub_steps","Посмотреть промежуточные шаги");
        strings.put("action_bar_buttons","Кнопки панели действий");
        strings.put("home","Главная");
        // settings and m_settings hold the same text; the m_ prefixed keys form their own group of
        // labels with no link to the unprefixed ones.
        strings.put("settings","Установки");
        strings.put("m_settings","Установки");
        strings.put("m_send_feedback","Послать отзыв");
        strings.put("m_graph","График");
        strings.put("m_camera","Камера");
        strings.put("m_tos","Условия использования");
        // m_a and about also share a value; each is still a separate entry.
        strings.put("m_a","О нас");
        strings.put("m_help","Помощь");
        strings.put("m_pp","Соглашение о конфиденциальности");
        strings.put("pg_algebra","Алгебра");
        strings.put("pg_trigonometry","Тригонометрия");
        strings.put("pg_limit","Предел");
        strings.put("pg_differentiation","Дифференцирование");
        strings.put("pg_integral","Интеграл");
        strings.put("pg_easy","Легкий");
        strings.put("pg_medium","Средний");
        strings.put("pg_advanced","Продвинутый");
        strings.put("please_enter","Пожалуйста, введите что-либо вначале.");
        strings.put("m_add_function","Добавить функцию");
        strings.put("worksheet","Рабочий лист");
        strings.put("problem_generator","Генератор задач");
        // Save-related texts are spread over several keys, such as m_save, saving and the file
        // status messages, each looked up on its own.
        strings.put("m_save","Сохранить");
        strings.put("m_share","Поделиться");
        strings.put("failed_to_save_the_file","Ошибка сохранения файла.");
        strings.put("file_saved_successfully","Файл успешно сохранен.");
        strings.put("file_is_already_saved","Файл уже сохранен.");
        strings.put("favorites","Избранное");
        strings.put("generate","Сгененировать");
        strings.put("m_add_fv","Добавить в избранное");
        strings.put("edit","Редактировать");
        strings.put("graph","График");
        strings.put("you_havent_added_any_favorites_yet","Вы еще ничего не добавили в избранное!");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history","Используйте следующие кнопки, чтобы добавить задачу в историю");
        strings.put("next","Следующий");
        strings.put("mm_is_a","NortaRio – это пошаговый решатель математических задач.");
        strings.put("pg_expression","Выражение");
        strings.put("as_a_start_up_we_are","В момента запуска мы постоянно добавляем новые функции и улучшаем приложение. Спасибо за Ваше терпение к нам и доверие к нашему продукту.");
        strings.put("solve","Решить");
        strings.put("m_grid","Показать/скрыть решетку");
        strings.put("how_to_input","Как ввести?");
        strings.put("pg_difficulty","Сложность");
        strings.put("how_to_generaten_a_problem","Как сгенерировать задачу?");
        strings.put("help_using_worksheet","Помощь в использовании рабочего листа?");
        strings.put("help_using_graph","Помощь в использовании графика?");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input","Выберите задачу, которую вы хотите научиться вводить");
        strings.put("show_steps", "Показать шаги");
        strings.put("error","Ошибка");
        strings.put("was_this_helpful","Это было полезно?");
        strings.put("rf_good_to_hear","Приятно слышать! Вы хотите");
        strings.put("rf_can_we_make_better","Мы можем это сделать лучше?");
        strings.put("rate","Оценить");
        strings.put("saving","Сохранение");
        // The key name and the value read differently here; only the value is returned, so
        // behaviour follows the Russian text, not the key.
        strings.put("added_to_favorites","Добавить в избранное");
        strings.put("nothing_to_save","Нечего сохранять!");
        strings.put("notation_for_differentiation","Обозначения для дифференцирования");
        strings.put("language","Язык");
        strings.put("leibnizs_notation_ddx","Нотация Лейбница d/dx");
        strings.put("lagranges_notation_fx","Нотация Лагранжа f'(x)");
        strings.put("animation_speed","Скорость анимации");
        strings.put("slow","Медленно");
        strings.put("normal","Нормально");
        strings.put("fast","Быстро");
        strings.put("no_animation","Нет анимации");
        // The stored value is only the label word; this table holds no version number.
        strings.put("version", "Версия");
        strings.put("branches","части выражения");
        strings.put("edit_description","Редактировать описание");
        strings.put("contribute","Сотрудничество");
        strings.put("write_here_the_correct_description","Написать тут правильное описание");
        strings.put("thank_you_for_your_submission","Спасибо за Ваше сотрудничество");
        strings.put("method","Метод");
        strings.put("oops_something_went_wrong_please_try_again","Что-то пошло не так. Пожалуйста, попробуйте еще раз.");
        strings.put("welcome_to_nortario","Добро пожаловать в NortaRio");
        strings.put("click_inside_the_square_to_input_expression","Нажмите в рамке, чтобы ввести выражение");
        strings.put("open_source_credits","Заслуги открытого кода");
        strings.put("credits","Приняли участие");
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store","Извините, но Ваша версия NortaRio устарела. Пожалуйста, загрузите последнюю версию из Play Store.");
        strings.put("version_outofdate", "Версия устарела");
        strings.put("update", "Обновить");
        strings.put("where_u_","где: u =");
        strings.put("couldnt_launch_the_market","Нет доступа к Google Play");
        strings.put("result_is_too_large_to_calculate","Результат слишком длинный для подсчетов");
        strings.put("assuming_c_and_d_are_positive","допустим, что c и d - положительные числа");
        strings.put("assuming_z_is_positive","допустим, что z - положительное число");
        // These graph-analysis headings are stored in upper case, and the table applies no case
        // change.
        strings.put("domain","ОБЛАСТЬ");
        strings.put("zeros","НУЛИ");
        strings.put("symmetry","СИММЕТРИЯ");
        strings.put("asymptotes","АСИМПТОТЫ");
        strings.put("horizontal","ГОРИЗОНТАЛЬ");
        strings.put("vertical","ВЕРТИКАЛЬ");
        strings.put("oblique","НАКЛОН");
        strings.put("extreme_points","КРАЙНИЕ ТОЧКИ");
        strings.put("increasing_and_decreasing_intervals","ИНТЕРВАЛЫ ВОЗРАСТАНИЯ И УБЫВАНИЯ");
        strings.put("graph_analysis","Графический анализ");
        strings.put("inflection_points","ТОЧКИ ПЕРЕГИБА");
        strings.put("inflection_intervals","ИНТЕРВАЛЫ ВЫПУКЛОСТИ И ВОГНУТОСТИ");
        strings.put("but_we_will_analyse_in","но мы будем анализировать в");
        strings.put("analysing","анализ");
        // Both quartic entries put a space after the comma in the call, which does not affect the
        // stored strings.
        strings.put("factor_sum_of_two_quartics", "Разложение на множители суммы четвертой степени");
        strings.put("factor_difference_of_two_quartics", "Разложение на множители разности четвертной степени");
        strings.put("language_credits", "Благодарность за перевод");
        // odd, even and neither are short lowercase fragments like the connectives earlier in the
        // table.
        strings.put("odd","нечетная");
        strings.put("even","четная");
        strings.put("neither","ни");
        strings.put("zero_at","ноль в");
        strings.put("radian_is_default_not_degree","Радиан по умолчанию, не степень.");
        strings.put("if_you_want_to_use_degrees_press_the_button","Если вы хотите использовать градусов нажмите кнопку");
        strings.put("font_size","Размер шрифта");
        strings.put("large","большой");
        strings.put("extra_large","Очень большой");
        strings.put("info","информация");
        // The \n escape puts a line feed character into the value, so the stored text has two
        // lines: a title and a description.
        strings.put("quick_support_responses","Быстрые ответы службы поддержки \nПолучить справку по математическим задачам, не понятным в приложении");
        strings.put("video_add_message","Чтобы показать шаги, либо посмотрите короткую видео-рекламу только один раз, либо перейдите на премиум");
        strings.put("premium","премия");
        strings.put("upgrade","Обновить");
        strings.put("upgrade_for","Обновление для");
        strings.put("no_ads","Без рекламы");
        strings.put("in_app_billing_is_not_available","В приложении биллинг недоступен");
        strings.put("upgrade_to_premium","Обновление до премиум");
        strings.put("watch_video","Смотреть видео");
        // The key premission_write_message keeps the spelling shown and is separate from the
        // permission_ keys below. Its last sentence repeats the text of
        // permission_allow_in_app_settings, but the two entries do not share storage in any way
        // that matters to callers.
        strings.put("premission_write_message","Разрешение «Запись на внешнее хранилище» позволяет нам сохранять изображения. Пожалуйста, разрешите это разрешение в настройках приложения.");
        strings.put("to_see_all_steps","Чтобы увидеть все шаги обновления до премиум.");
        strings.put("reached_limit_exercises","Вы достигли предела упражнений на сегодня.");
        // Lowercase labels such as history, delete and previous are stored exactly as written, so
        // no capitalization is applied on lookup.
        strings.put("history","история");
        strings.put("ocr_could_not_read","Не удалось прочитать математическую задачу, пожалуйста, попробуйте еще раз");
        strings.put("ocr_start_dragging_crop","Перетащите, чтобы изменить размер");
        strings.put("ocr_processing_image","Обработка изображения");
        strings.put("ocr_taking_picture","Фотографировать");
        strings.put("ocr_no_internet","Не удалось подключиться к серверу. Проверьте подключение к интернету и попробуйте снова");
        strings.put("ocr_camera_permission","Требуется разрешение камеры. Пожалуйста, разрешите в настройках приложения дополнительные функции.");
        strings.put("premium_photo_description","Сфотографируйте и получите мгновенное решение");
        // The generic error text is one fixed string; the table holds no error codes or details.
        strings.put("generic_error_message", "Произошла непредвиденная ошибка. Пожалуйста, попробуйте позже.");

        strings.put("generate_problem", "Создать проблему");
        strings.put("delete", "удалять");
        strings.put("take_picture", "Сделать фото");
        // variable_choice and choose_variable_to_solve_for are distinct keys with different
        // wording for related prompts.
        strings.put("variable_choice","Выберите переменную");
        strings.put("choose_variable_to_solve_for", "Решите для какой переменной?");

        strings.put("dark_mode", "Темный режим");
        strings.put("previous","предыдущий");
        strings.put("mm_cannot_solve","Не может решить");
        strings.put("ok","Хорошо");
        strings.put("store_not_available","Магазин недоступен");
        strings.put("restore_purcahse","");


        // This is the same sentence that closes the value of premission_write_message above;
        // changing one does not update the other.
        strings.put("permission_allow_in_app_settings","Пожалуйста, разрешите это разрешение в настройках приложения.");

        strings.put("permission_write_storage", "Чтобы NortaRio решал проблемы в автономном режиме, нам нужно сохранить файлы метаданных на вашем телефоне. Разрешение на запись во внешнее хранилище позволяет нам это делать.");

        // The last entries added before publication; any new key must be put above the assignment
        // below to be visible.
        strings.put("propose_feature_title","Предложить функцию");
        strings.put("propose_feature_description","Не видите то, что вы ищете, или у вас есть отличная идея? Пожалуйста, помогите нам построить это, внеся предложение");
        // Collections.unmodifiableMap returns a read-only view: put, remove and clear through
        // LocalizedStrings.strings throw UnsupportedOperationException, while get, containsKey and
        // iteration work normally. The view wraps the local HashMap, and no other reference to
        // that map leaves this method, so the published content cannot change after this line. A
        // get for a key not put above returns null through the view. This assignment must stay
        // last; moving it earlier would publish the map while it is still being filled.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
