/*
 * Builds the Japanese text table that LocalizedStrings.strings serves. loadTranslations fills one
 * local HashMap with key-to-text pairs, and as its last step it replaces that shared static field
 * with a read-only view of the map. Keys are the identifiers that other code passes to look text
 * up, such as "int_pull_const", which IntegralReductionRule hands to its description. Values are
 * the Japanese words shown for them. The class holds no other state, so until the method has run
 * once, lookups see whatever LocalizedStrings.strings held before.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Japanese UI and solution-step strings, published as an unmodifiable map.
public class JapaneseStrings {
    /**
     * Builds the whole table again on every call and replaces the published map with one
     * assignment. Nothing is read from the previous map, so entries from an earlier call are never
     * kept or merged in, and calling this twice gives an equal map.
     */
    public static void loadTranslations() {
        // A fresh local map is made on each call. It is filled completely before it is wrapped and
        // published, and no reference to it outlives the method, so nothing in this class can
        // change its contents after publication. HashMap does not keep insertion order, so the
        // grouping and blank lines below affect only the source layout; iterating the published
        // map yields no particular order.
        Map<String, String> strings = new HashMap<>();
        // This is stored like every other entry, so a lookup of "Key" returns "Japanese". Each key
        // in this method appears only once. HashMap.put silently overwrites on a repeated key, so
        // a new line whose key already exists higher up would replace that earlier text without
        // any error.
        strings.put("Key", "Japanese");
        // Solution-step texts start here. Most of them end with the full-width colon "：", so the
        // text reads as a lead-in to what is shown after it. A text without it, such as
        // "der_const_zero", stands as a complete statement.
        strings.put("prepare_the_limit_to_use_the_rule", "公式を使うため、極限を準備する：");
        strings.put("solve_integral_by_completing_the_square_then_using_substitution", "平方完成し、置換積分をして解く：");
        strings.put("integration_of_rational_fractions", "有理関数の積分");
        strings.put("solve_integral_by_substitution", "置換積分法で解く：");
        strings.put("substitute_trig_function_to_solve_using_quadratic_formula", "解の公式を解くため、三角関数を置換する：");
        strings.put("simplify_contents_of_differentation_before_derivating", "微分する前に微分の中身を簡単化する：");
        strings.put("find_the_derivative_of", "導関数を求める：");
        strings.put("use_squeezing_theorem", "はさみうちの原理を使う：");
        strings.put("chebyshevs_conditions", "チェビシェフの不等式");
        strings.put("than", "than");
        strings.put("if", "もし");
        strings.put("then", "ならば");
        strings.put("integration_by_parts", "部分積分をする：");
        strings.put("break", "ブレーク");
        strings.put("at_zeros_of_f", "f のゼロ点において、");
        strings.put("because_indefinite_integral_drop_abs", "不定積分が含まれるため、すべて正であると仮定し、絶対値記号を落とす：");
        // The condition on the constant c is written inside the value itself. This table places no
        // expression into it.
        strings.put("lim_const", "定数の極限は定数自身に等しい： cが定数である場合");
        strings.put("pull_const_lim", "定数を極限からくくり出す：");
        // The three limit-property texts share one pattern, "…の極限の定理から：", and differ only in
        // naming the quotient, the product or the sum.
        strings.put("lim_prop_quo", "商の極限の定理から：");
        strings.put("lim_prop_prod", "積の極限の定理から：");
        strings.put("lim_prop_sum", "和の極限の定理から：");
        strings.put("lim_var", "変数の極限はその変数が近づいていく値となる：");
        strings.put("lim_const_itselft", "定数の極限は定数自体となる：");
        strings.put("lim_prop_log", "対数の極限の性質を使う：");
        strings.put("sol_not_poss_pos_neg", "左辺が常に正である一方、右辺が常に負であるため、式は解けません");
        strings.put("to_get_same_base", "両辺で同じ底を取るために、次の形で式を記述する：");
        strings.put("apply_log_sides", "両側のlogをとる：");
        strings.put("apply_ln_sides", "両辺のlnをとる：");
        strings.put("simplify_factors_of_the_product", "積の因数を簡素化する：");
        strings.put("use_the_rule", "公式を使う：");
        strings.put("so", "そのため、");
        strings.put("use_deriv_inverse", "逆cotanの微分公式を使う：");
        // These three texts carry their formulas inline, in plain ASCII notation (sqrt, ^, a/b).
        // Each names its substitution in full instead of introducing an expression shown after it.
        strings.put("since_we_have_1", "sqrt(a^2-bx^2) を含むため、三角関数の置換 x=a/b sin x を使う：");
        strings.put("since_we_have_2", "sqrt(a^2+bx^2) を含むため、三角関数の置換 x=a/b tan x を使う：");
        strings.put("since_we_have_3", "sqrt(bx^2-a^2) を含むため、三角関数の置換 x=a/b sec x を使う：");
        strings.put("solve_use_trig", "三角関数の置換を使って解く：");
        strings.put("raise_num_denom_to_power", "次の指数に、分子と分母を置く：");
        strings.put("since", "Since");
        strings.put("remove_abs_even_pow", "偶数乗から絶対値記号を省く：");
        strings.put("use_drv_rule_prod", "積の微分公式を使う：");
        strings.put("use_drv_rule_qut", "商の微分公式を使う：");
        strings.put("to_pow2", "2の累乗に");
        strings.put("der_const_zero", "定数の微分は0となる");
        strings.put("der_rule_sum", "和の微分公式を使う：");
        // This entry has no colon, so it describes the step in words rather than introducing an
        // expression.
        strings.put("bring_pow_base_reduce1", "指数を底の前に移動し、指数を 1 減じる");
        // "use_" and "use" further down are separate keys with the same text, so changing one
        // leaves the other unchanged.
        strings.put("use_", "使う：");
        strings.put("der_e_itselft", "ネイピア数eを底とする指数関数の微分はそれ自身である。");
        strings.put("der_raisede", "べき乗の微分公式を使う：");
        // HashMap matches keys with String.equals, so lookups are exact and case-sensitive.
        // Renaming a key here without renaming it at each place that looks it up leaves that
        // lookup with null.
        strings.put("pull_const_der", "定数を微分からくくり出す：");
        strings.put("move_denom_other_sign", "分母を除算の分子側へ移動し、指数の符号を変更する：");
        strings.put("der_log", "対数の微分公式を使う：");
        strings.put("der_abs", "絶対値の微分公式を使う：");
        strings.put("der_var1", "ある変数の微分は1");
        // The trigonometric, hyperbolic and inverse entries that follow all use the pattern
        // "<function>の微分公式を使う：" and differ only in the function name. A new function's text can
        // follow the same shape.
        strings.put("der_sin", "sinの微分公式を使う：");
        strings.put("der_tan", "tanの微分公式を使う：");
        strings.put("der_cot", "cotanの微分公式を使う：");
        strings.put("der_cos", "cosの微分公式を使う：");
        strings.put("der_sec", "secの微分公式を使う：");
        strings.put("der_csc", "cosecの微分公式を使う：");
        strings.put("der_inv_sin", "逆sinの微分公式を使う：");
        strings.put("der_inv_cos", "逆cosの微分公式を使う：");
        strings.put("der_inv_tan", "逆tanの微分公式を使う：");
        strings.put("der_inv_cot", "逆cotanの微分公式を使う：");
        strings.put("der_hsin", "双曲線sinの微分公式を使う：");
        strings.put("der_hcos", "双曲線cosの微分公式を使う：");
        strings.put("der_htan", "双曲線tanの微分公式を使う：");
        strings.put("der_hcot", "双曲線cotanの微分公式を使う：");
        strings.put("der_hsec", "双曲線secの微分公式を使う：");
        strings.put("der_hcsc", "双曲線cosecの微分公式を使う：");
        strings.put("der_ihsin", "逆双曲線sinの微分公式を使う：");
        strings.put("der_ihcos", "逆双曲線cosの微分公式を使う：");
        strings.put("der_ihtan", "逆双曲線tanの微分公式を使う：");
        strings.put("der_ihcot", "逆双曲線cotanの微分公式を使う：");
        strings.put("der_ihsec", "逆双曲線secの微分公式を使う：");
        strings.put("der_ihcsc", "逆双曲線cosecの微分公式を使う：");
        // The int_ entries are integration texts. "int_pull_const" is the exact string
        // IntegralReductionRule.describe passes to Description.addText, so that key must stay as
        // written there.
        strings.put("int_pull_minus", "マイナス符号を積分からくくり出す：");
        strings.put("int_detail_future", "詳細は将来のバージョンで対応します");
        strings.put("int_pull_const", "定数を積分からくくり出す：");
        strings.put("resolve_signs_on_fraction", "分数の符号をまとめる：");
        // This entry and the next two hold mathematical conditions written directly in the value,
        // such as (-a,a), a>0 and |a|=a. They are stored and returned as given.
        strings.put("if_f_cont_even", "関数f（x）が(-a,a)で連続で、fが偶関数である場合、");
        strings.put("if_a_int_gr", "a>0 ならば、|a|=a");
        strings.put("if_a_int_ls", "a<0 ならば、|a|=-a");
        // A leading underscore, as here and in "_the_base_must_also_be_zero" and "_for", is part
        // of the key string and must be included in the lookup.
        strings.put("_one_or_more_factors_must_be_zero", "一つ以上の要素が 0 となる");
        strings.put("_the_base_must_also_be_zero", "底も 0 となる：");
        // The value is a formula in ASCII, a/c + b/c, rather than Japanese text. The map stores it
        // like any other string.
        strings.put("distributefractionsofintegralop", "a/c + b/c");
        strings.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "絶対値が負にはならないので、方程式は解くことができません。");
        strings.put("add_together", "足し算する：");
        strings.put("add_the_opposite_of", "以下の反数を足す：");
        strings.put("add_the_opposite_of_term", "項の反数を足す：");
        strings.put("adjust_the_terms_based_on_lcd_which_is", "最小公分母に基づいて項を調整する。その最小公分母は、");
        strings.put("already_has_lcd_so_just_carry_it_down", "すでに最小公分母を持っているので、そのまま");
        strings.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "負の数を掛けたので、不等号も反転させる：");
        strings.put("also_flip_the_inequality", "不等号も反転させる：");
        strings.put("and", "と");
        strings.put("and_flip_the_inequality_because_we_divided_by_a_negative", "また、負の数で割られたので、不等号も反転させる：");
        strings.put("and_flip_the_inequality", "また、不平等も反転させる：" );
        strings.put("and_set_the_factors_equal_to_zero", "また、0となる因数を設定する：");
        // The three drop_ texts state a simplification rule in words. The first ends with "。" as a
        // finished sentence, and the other two end with "：".
        strings.put("drop_denominator_of_one", "分母が1となる分数はすべて、その分子に等しい。");
        strings.put("drop_factor_of_one", "何に1を掛けても変わらない：");
        strings.put("drop_zero_term", "何にゼロを足しても変わらない：");
        strings.put("as_a_power_of", "累乗として：");
        strings.put("asymptotic_analysis", "漸近解析");
        strings.put("attempt_to_divide_without_a_numerator", "分数に分子がありません。");
        strings.put("break_down_the_range", "範囲を分割する：");
        strings.put("break_down_the_root", "ルートを分割する：");
        // Keys ending in "op" sit among the sentence-style keys. To the map they are plain
        // strings, so the suffix has no effect on how they are found.
        strings.put("rootwithinrootop", "ルートのルートを、１つのルートに変形する：");
        strings.put("expandfractionop", "右側の分数を部分分数の和に分解する：");
        strings.put("by", "以下によって：");
        strings.put("by_adding_the_exponents_on_common_base", "（共通の底に指数を追加する）");
        strings.put("by_factoring_out_and_canceling_common_factors", "（共通の因数を括り出して打ち消す）");
        strings.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "（最小公分母を両辺に掛ける）");
        strings.put("calculate", "計算する");
        strings.put("can_be_compared_to", "は、以下と比較されます：");
        strings.put("can_be_written_as_a_quotient", "は、分母が1の分数として表現できます。");
        strings.put("cannot_divide_by_zero", "ゼロで割ることはできません。");
        strings.put("missing_denominator_for_division", "これは処理できません。分母が欠けていませんか？");
        strings.put("carry_down_a_one_for_the", "1を繰り下げる：");
        strings.put("carry_down_the_unmodified_factors", "修正されていない因数を繰り下げる：");
        strings.put("chainrule", "連鎖律：外側の関数を微分し、内側の関数の微分を掛ける：");
        strings.put("fails_extraneous_solution", "検算が合いません。無縁根です。");
        strings.put("checks_out", "検算が合いました。");
        strings.put("choose_single_operation_for", "以下のために、ステップを選ぶ：");
        strings.put("choose_operation", "操作を選択");
        strings.put("collect", "収集する");
        strings.put("combine_the_root_and_the_exponent_for", "ルートと指数を組み合わせる：");
        // This key and the next hold identical text but are looked up separately. To keep the
        // wording the same, it has to be edited in both places.
        strings.put("convert_the_terms_in", "項を組み合わせる：");
        strings.put("combine_the_terms_in", "項を組み合わせる：");
        strings.put("completethesquareop", "平方完成する：");
        strings.put("computefunction", "関数を計算する：");
        strings.put("convert", "変換する：");
        strings.put("decimaltofraction", "小数を分数に変換する：");
        strings.put("could_be_either", "は、以下のどちらか：");
        strings.put("cross_multiply", "たすき掛けをする：");
        strings.put("denominator", "分母");
        strings.put("derationalizefractionop", "有理化した分数");
        strings.put("resolve_the_signs_for", "符号を決める：");
        strings.put("basicdifferentiation", "基本形の微分");
        strings.put("distribute", "分配する：");
        strings.put("distributelimit", "極限を分配する：");
        strings.put("divide", "割り算する：");
        strings.put("infinitfractionsop", "分子と分母の両方を、分母の最大の指数で割り算する：");
        strings.put("divide_both_sides_of_equation", "式の両辺を割る：");
        strings.put("either_all_variable_values_make_the_equation_true_or_none_do", "全ての変数の値が方程式を満たすか、もしくは、どれも満たさないかのどちらかです。");
        strings.put("eliminate_both_roots_in", "両方のルートを無くす：");
        strings.put("eliminate_the_fractional_exponent_in", "分数の指数を無くす：");
        strings.put("eliminate_the_root_in", "ルートを無くす：");
        strings.put("warning_empty_term", "パラメータを空欄にすることは出来ません。");
        strings.put("enter_calculation_here", "ここに問題を入力してください。");
        strings.put("equal_to_zero", "をゼロとする");
        strings.put("equation_identically_true", "方程式は同様に真となる：");
        strings.put("equation_must_have_at_least_one_variable_to_solve", "方程式には少なくとも一つ、解くための変数が必要です。");
        strings.put("interpreter_error", "表現の読み込みでエラーが起こりました。");
        strings.put("evaluate", "評価する");
        strings.put("expand_the_binomial", "二項式を展開する：");
        strings.put("expand_the_polynomial", "多項式を展開する：");
        strings.put("expand_the_term", "項を展開する：");
        strings.put("expand_the_trinomial", "三項式を展開する：");
        strings.put("exponent_has_no_base", "指数に底がありません。");
        strings.put("express", "表わす：");
        strings.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "解を求めるためには、式は、方程式、不等式、値域、でなければなりません");
        strings.put("factor", "因数分解する：");
        strings.put("factor_difference_of_two_cubes", "2つの3次式の差の公式を使い、この式を因数分解する：");
        strings.put("factor_out", "くくり出す：");
        strings.put("highesttermop", "式の最高次の項をくくり出す：");
        strings.put("factor_out_the_perfect_root", "完全平方根をくくり出す：");
        strings.put("factor_parts_of_the_expression", "式の一部を因数分解する：");
        strings.put("factor_quadratic_expression", "二次式を因数分解する：");
        strings.put("factor_sum_of_two_cubes", "2つの3次式の和を因数分解する：");
        strings.put("factordenominatorop", "分母を因数分解する：");
        strings.put("factor_the_left_side_of", "左側を因数分解する：");
        strings.put("factor_difference_of_two_squares", "2つの2次式の差の公式を使い、この式を因数分解する：");
        strings.put("polynomiallimitop", "極限の関数から最高次の項をくくり出すことによって極限を求める：");
        strings.put("nrootlimitop", "代入によって極限を求める：");
        strings.put("rationalizeproductfractionop", "分母を有理化することによって極限を求める：");
        strings.put("derationalizeproductfractionop", "分子を有理化することによって極限を求める：");
        strings.put("flip_the_sign_of", "符号を反転する：");
        strings.put("for", "以下のために：");
        strings.put("_for", "以下のために：");
        strings.put("from", "以下から：");
        strings.put("from_both_sides_of_the_equation", "（式の両辺から）");
        strings.put("from_the_left_side_of_equation", "（式の左辺から）");
        strings.put("from_the_top_and_bottom_of_the_fraction", "（分子と分母から）");
        strings.put("remove_the_unnecessary_parentheses_for", "括弧を外す：");
        strings.put("get_rid_of_square_root_in_denominator_of", "分母の平方根を取り除く：");
        strings.put("get_rid_of_the_denominator", "分母を取り除く：");
        strings.put("get_rid_of_the_fractions_in", "以下から分数を取り除く：");
        strings.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "は、偶数の指数なので、底の負の符号は打ち消し合う。");
        strings.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "は、奇数の指数なので、底の負の符号は、前に括り出される。");
        strings.put("help", "ヘルプ");
        strings.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "しかし、偶数の累乗となった値は、負にはならない。");
        strings.put("unknown_character", "不正な記号：");
        strings.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "この方程式を、２次方程式の解の公式を使って解くため、全ての項を左辺に動かす必要がある：");
        strings.put("indeterminate_form", "不定形");
        strings.put("into", "以下へ：");
        strings.put("into_a_single_range", "（一つの範囲へ）");
        strings.put("into_exponent_form", "（指数の形式へ）");
        strings.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "（分子のルートを分母のルートで割る形へ）");
        strings.put("into_two_inequalities", "（2つの不等式へ）");
        strings.put("is", "は");
        strings.put("combine", "まとめる：");
        strings.put("combine_fractions_and_factors", "分数と因数をまとめる：");
        strings.put("combine_the_two_inequalities", "2つの不等式をまとめる：");
        strings.put("lhospialrule", "ロピタルの定理");
        // These two keys differ only in spelling and map to the same message. Removing either one
        // makes a lookup of that spelling get null from the map instead of this text.
        strings.put("nortario_cannot_do_anything_with_that_input", "MalMathが処理できる式の形になっていません。");
        strings.put("nortario_cant_do_anything_with_that_input", "MalMathが処理できる式の形になっていません。");
        strings.put("nortario_cannot_solve_this_type_of_inequality_yet", "MalMathはまだこのタイプの不等式を扱えません。");
        strings.put("may_be_any_number", "任意の数字をとる");
        strings.put("move", "移動する：");
        strings.put("move_factors_not_having", "以下を持たない因数を移動する：");
        strings.put("move_terms_around_in", "次の式で項を移動させる：");
        strings.put("move_the_term", "項を移動する：");
        strings.put("multiply", "掛け算する：");
        strings.put("multiply_both_sides_by_1", "両辺に-1を掛ける：");
        strings.put("multiply_both_sides_of", "両辺に掛ける：");
        strings.put("multiply_numerator_by_inverse_of_the_denominator", "分子に分母の逆数を掛ける：");
        strings.put("multiply_together", "掛け合わせる：");
        strings.put("must_enter_math_expression_before_running", "実行する前に、数式を入力する必要があります。");
        strings.put("must_run_test_before_saving_it", "保存をする前に、テストを実行する必要があります。");
        // This key and the next share the same text. As with the other pairs, each key needs its
        // own entry for its lookup to succeed.
        strings.put("there_is_no_solution_for_any_number", "解はありません。");
        strings.put("no_solution", "解はありません。");
        strings.put("none", "なし");
        strings.put("numerator", "分子");
        strings.put("of", "の");
        strings.put("of_equation", "（式の）");
        strings.put("in_the_equation", "（その式の）");
        strings.put("or", "または");
        strings.put("order_factors_for", "以下の因数を並び替える：");
        strings.put("outside_the_radical", "累乗根から");
        strings.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "根の累乗に、1から9までの数、または、変数を入力してください");
        strings.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "根の累乗に、数字または変数を入力してください");
        strings.put("product_with_factor_zero_is_zero", "ゼロとの積は、ゼロとなる：");
        // This key and the next hold the same text.
        strings.put("pull_perfect_roots_out_of", "完全平方根を開平する：");
        strings.put("pull_the_perfect_root_of", "完全平方根を開平する：");
        strings.put("raise_both_sides_of", "両辺を累乗する：");
        strings.put("reduce", "約分する：");
        strings.put("reorder", "整理する：");
        strings.put("replace", "置き換える：");
        strings.put("result", "結果");
        strings.put("output", "結果：");
        strings.put("returndiff", "元の導関数に戻る （現在、単純化した関数で表示しています）");
        strings.put("returnintegral", "元の積分に戻る （現在、単純化した積分関数で表示しています）");
        strings.put("returnlimit", "元の極限に戻る （現在、単純化した関数で表示しています）");
        strings.put("returnquotient", "元の分数に戻る （現在、単純化した分子と分母で表示しています）");
        strings.put("carry_down_the", "修正すべき表現を書き直す");
        strings.put("set", "代入する：");
        // "infnitytoe" on the next line maps to the same text as "simplify". The two are
        // independent entries.
        strings.put("simplify", "整理する：");
        strings.put("infnitytoe", "整理する：");
        strings.put("limitdefinition", "単純な極限を整理する：");
        strings.put("simplifylimit", "極限を整理する：");
        strings.put("simplify_the_product", "積を整理する：");
        strings.put("simplify_the_quotient", "商を整理する：");
        strings.put("simplify_the_root", "ルート内を整理する：");
        strings.put("simplify_the_sum", "和を整理してまとめる：");
        strings.put("simplifyfunctionoflimit", "極限の関数を単純化する：");
        // These two entries share their opening words. One ends with 偽 and 矛盾 for a contradiction,
        // the other with 真 and 恒等式 for an identity.
        strings.put("no_solution_contradiction", "すべての変数が消去された結果、真偽が偽であるため、式は矛盾しています。");
        strings.put("identity_solution", "すべての変数が消去された結果、真偽が真であるため、式は恒等式です");
        strings.put("once_the_variable_has_been_eliminated_in", "以下でその変数が消去されているので：");
        strings.put("so_highest_order_terms_are_first", "高位の項を先頭にする：");
        strings.put("solution", "解");
        strings.put("solution_doesnt_satisfy_the_original_equation", "解は、元の方程式を満たしません。");
        strings.put("solution_satisfy_the_original_equation", "解は、元の方程式を満たします。");
        strings.put("solve_each_part_of_the_junction", "関数の各部分を解く：");
        strings.put("solve_equation", "方程式を解く：");
        strings.put("solve_error", "エラーを解決する");
        strings.put("substitute", "代入する：");
        strings.put("internalsubstituionsop", "変数に以下を代入する：");
        strings.put("subtract", "引き算をする：");
        strings.put("swap_the_sides_of_equation", "方程式の両辺を入れ替える：");
        strings.put("take_the_root_of_both_sides_of", "両辺のルートを取る：");
        strings.put("lograisedtoproductop", "累乗の対数は、累乗の底の対数の指数倍となる：");
        strings.put("logdistributionopproduct", "積の対数は、それぞれの因数の対数の和となる：");
        strings.put("logdistributionopquotient", "分数の対数は、（割られる数の対数）－（割る数の対数）");
        // The trailing digit is part of the key, so the lookup must use "calculatelogarithmop1"
        // exactly.
        strings.put("calculatelogarithmop1", "以下を底とする対数：");
        strings.put("the_value_of", "次の値：");
        strings.put("therefore", "そのため、");
        strings.put("to_both_sides_of", "以下の両側に：");
        strings.put("to_eliminate_the_exponent_on_the_left_side", "（左側の指数を消去するため）");
        strings.put("to_fit_quadratic_equation_format", "（二次方程式の形式に合わせて）");
        strings.put("to_get_lcd", "（最小公分母を得るために）");
        strings.put("to_have_lowest_common_denominator", "（最小公分母を持つために）");
        strings.put("to_the_other_side_of_equation", "（式の反対側へ）");
        strings.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "（割り算の反対側へ）\u3000また、指数の符号を変更する：");
        strings.put("to_the_power_of", "累乗：");
        strings.put("too_many_equation_or_inequality_signs", "等号や不等号が多すぎます");
        // The leading "*" is part of the stored value, as in "extra_functions", "rf_good_to_hear",
        // "odd" and "even" below. The map returns it unchanged, and any special handling of it is
        // up to the code that displays the text.
        strings.put("top_and_bottom_by", "*分子と分母を以下とする：");
        strings.put("unmatched_absolute_value_found", "閉じられていない絶対値記号があります");
        strings.put("unmatched_parentheses_found", "閉じられていない括弧があります");
        strings.put("use", "使う：");
        strings.put("exponentiallimitsop", "指数関数の極限の公式を使う：");
        strings.put("usetheidentity", "公式から：");
        strings.put("use_quadratic_formula_on_equation", "２次方程式の解の公式を使う：");
        // This key and the next share the same parenthesised text.
        strings.put("to_have_the_lowest_common_denominator_then_add_them", "（最小公分母を使って）");
        strings.put("using_the_lowest_common_denominator_lcd", "（最小公分母を使って）");
        strings.put("variable_expected", "期待される変数");
        strings.put("moveterm1", "全ての変数項を等式の一方に、全ての定数項を等式の他方にまとめる");
        strings.put("with", "と");
        strings.put("zero_factor_principle", "因数定理から：");

        // From here on the entries are labels for the interface's buttons, menus, settings and
        // messages rather than solution-step texts.
        strings.put("keyboard_graph", "グラフ");
        strings.put("keyboard_solve", "解く");
        strings.put("about", "ソフトウェアについて");
        strings.put("extra_functions", "*他の関数");
        strings.put("basic", "基本");
        strings.put("cancel", "キャンセル");
        strings.put("view_sub_steps", "詳しい解法手順を見る");

        strings.put("action_bar_buttons", "アクションバーのボタン");
        strings.put("home", "式の入力");
        strings.put("settings", "設定");

        // The m_ keys hold menu labels. "m_settings" and "settings" share the text 設定, but each is
        // its own key and needs its own entry.
        strings.put("m_settings", "設定");
        strings.put("m_send_feedback", "フィードバックを送信");
        strings.put("m_graph", "グラフ");
        strings.put("m_camera", "カメラ");
        strings.put("m_tos", "利用規約");
        strings.put("m_a", "ソフトウェアについて");
        strings.put("m_help", "ヘルプ");
        strings.put("m_pp", "プライバシーポリシー");

        // The pg_ keys hold subject names and difficulty levels. "pg_expression" and
        // "pg_difficulty" further down hold the headings for these two choices.
        strings.put("pg_algebra", "代数");
        strings.put("pg_trigonometry", "三角法");
        strings.put("pg_limit", "極限");
        strings.put("pg_differentiation", "微分");
        strings.put("pg_integral", "積分");
        strings.put("pg_easy", "易しい");
        strings.put("pg_medium", "中級");
        strings.put("pg_advanced", "応用");
        strings.put("please_enter", "まずは「式の入力」メニューから何か入力してください。");
        strings.put("m_add_function", "関数を追加");

        strings.put("worksheet", "計算ノート");
        strings.put("problem_generator", "式の自動生成");
        strings.put("m_save", "保存する");
        strings.put("m_share", "シェアする");
        strings.put("failed_to_save_the_file", "ファイルの保存に失敗しました...");
        strings.put("file_saved_successfully", "ファイルは正常に保存されました");
        strings.put("file_is_already_saved", "ファイルはすでに保存されています");
        strings.put("favorites", "お気に入り");
        strings.put("generate", "式を生成");
        strings.put("m_add_fv", "お気に入りに追加");
        strings.put("edit", "編集");
        strings.put("graph", "グラフ");
        strings.put("you_havent_added_any_favorites_yet", "まだお気に入りが追加されていません。");
        strings.put("use_the_following_buttons_to_add_a_problem_to_your_history", "式を履歴に追加するには、星マークをタップしてください。");
        strings.put("next", "次の式");
        strings.put("mm_is_a", "MalMathは、数学の問題の解法を表示するソフトです");
        strings.put("pg_expression", "式の種類");
        strings.put("as_a_start_up_we_are", "開発チームでは、常に新しい機能を追加し、アプリを改善していきます。アプリのご利用、また、今後へのご期待、誠にありがとうございます。");
        strings.put("solve", "式を解く");
        strings.put("m_grid", "グリッドの表示・非表示");

        strings.put("how_to_input", "入力方法");
        strings.put("pg_difficulty", "難易度");
        strings.put("how_to_generaten_a_problem", "式を自動生成するには？");
        strings.put("help_using_worksheet", "計算用紙の使い方");
        strings.put("help_using_graph", "グラフの使い方");
        strings.put("choose_the_problem_you_want_to_learn_how_to_input", "以下の式を選択すると、入力方法が確認できます");
        strings.put("show_steps", "解法の手順を表示");
        strings.put("error", "エラー");
        strings.put("was_this_helpful", "役に立ちましたか？");

        strings.put("rf_good_to_hear", "良かったです！*いかがですか？");
        strings.put("rf_can_we_make_better", "改善のご要望はこちらから");
        strings.put("rate", "評価する");

        strings.put("saving", "保存しています");
        strings.put("added_to_favorites", "お気に入りに追加されました");
        strings.put("nothing_to_save", "保存するデータがありません！");
        strings.put("notation_for_differentiation", "微分の記法");
        strings.put("language", "言語");
        // The two notation choices follow their heading "notation_for_differentiation", and the
        // four speed choices below follow "animation_speed".
        strings.put("leibnizs_notation_ddx", "ライプニッツの記法 d/dx");
        strings.put("lagranges_notation_fx", "ラグランジュの記法 f'(x)");
        strings.put("animation_speed", "アニメーションの速度");
        strings.put("slow", "ゆっくり");
        strings.put("normal", "普通");
        strings.put("fast", "速く");
        strings.put("no_animation", "アニメーションOFF");
        strings.put("version", "バージョン");
        strings.put("branches", "分岐点");
        strings.put("edit_description", "記述を編集する");
        strings.put("contribute", "提案する");
        strings.put("write_here_the_correct_description", "ここに正しい記述を書いてください");
        strings.put("thank_you_for_your_submission", "送信いただき、ありがとうございます");
        strings.put("method", "メソッド");
        strings.put("oops_something_went_wrong_please_try_again", "おっと！何かエラーが起こりました。もう一度やり直してください。");



        strings.put("welcome_to_nortario", "MalMathへようこそ");
        strings.put("click_inside_the_square_to_input_expression", "青い丸の中をタップして式を入力してください");
        strings.put("open_source_credits", "オープンソースのクレジット");
        strings.put("credits", "クレジット");
        strings.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "申し訳ありませんが、古いバージョンのMalMathです。Google Play ストアから最新バージョンをダウンロードしてください。");
        strings.put("version_outofdate", "古いバージョン");
        strings.put("update", "アップデート");
        // The value ends in "u =", so it reads as the start of a definition of u, with the
        // expression shown after it.
        strings.put("where_u_", "以下のようになる部分で： u =");
        strings.put("couldnt_launch_the_market", "Google Play を起動できませんでした");
        strings.put("result_is_too_large_to_calculate", "計算結果は表示するには大き過ぎます");
        strings.put("assuming_c_and_d_are_positive", "cとdが正であると仮定して");
        strings.put("assuming_z_is_positive", "zは正であると仮定して");
        // Graph analysis labels (domain, zeros, symmetry, asymptotes and their three kinds,
        // extreme points, intervals and inflection) all fall under the heading key
        // "graph_analysis".
        strings.put("domain", "定義域");
        strings.put("zeros", "ゼロ点");
        strings.put("symmetry", "対称性");
        strings.put("asymptotes", "漸近線");
        strings.put("horizontal", "水平方向");
        strings.put("vertical", "垂直方向");
        strings.put("oblique", "傾き");
        strings.put("extreme_points", "極点");
        strings.put("increasing_and_decreasing_intervals", "増減区間");
        strings.put("graph_analysis", "グラフの分析");
        strings.put("inflection_points", "変曲点");
        strings.put("inflection_intervals", "変曲区間");
        strings.put("but_we_will_analyse_in", "ですが、ここでは以下で分析する：");
        strings.put("analysing", "解析しています");
        strings.put("factor_sum_of_two_quartics", "2つの4次式の和を因数分解する");
        strings.put("factor_difference_of_two_quartics", "2つの4次式の差を因数分解する");
        strings.put("language_credits", "翻訳協力者");
        strings.put("odd", "*奇関数");
        strings.put("even", "*偶関数");
        strings.put("neither", "neither");
        strings.put("zero_at", "zero at");
        strings.put("radian_is_default_not_degree", "度数ではなくラジアンがデフォルト設定です。");
        strings.put("if_you_want_to_use_degrees_press_the_button", "度数を使いたい場合は、ボタンを押してしてください。");

        // Font size choices. "large" and "extra_large" are the only sizes this table names.
        strings.put("font_size", "文字の大きさ");
        strings.put("large", "大");
        strings.put("extra_large", "特大");
        strings.put("info", "Info");
        // The keys from here through "watch_video", and "restore_purcahse" further down, are
        // present with an empty value. For them the map returns "" rather than null, and
        // containsKey reports true. Code that must tell "no text" apart from "no entry" has to
        // check for both.
        strings.put("quick_support_responses", "");
        strings.put("video_add_message", "");
        strings.put("premium", "");
        strings.put("upgrade", "");
        strings.put("upgrade_for", "");
        strings.put("no_ads", "");
        strings.put("in_app_billing_is_not_available", "");
        strings.put("upgrade_to_premium", "");
        strings.put("watch_video", "");
        // "premission_write_message" here and "permission_write_storage" further down are separate
        // keys with different texts. Looking up one never returns the other.
        strings.put("premission_write_message", "「外部記憶装置の書き込み」権限により、画像を保存することができます。 アプリの設定でこの権限を許可してください。");

        strings.put("to_see_all_steps", "すべての手順を確認するには、Premiumにアップグレードしてください。");

        strings.put("reached_limit_exercises", "あなたは今日の運動の限界に達しました。");

        strings.put("history", "歴史");
        strings.put("ocr_could_not_read", "数学の問題を読み取れませんでした。もう一度お試しください");
        strings.put("ocr_start_dragging_crop", "ドラッグしてサイズを変更");
        strings.put("ocr_processing_image", "処理イメージ");
        strings.put("ocr_taking_picture", "写真撮影");
        strings.put("ocr_no_internet", "サーバーへの接続に失敗しました。 インターネット接続を確認してもう一度やり直してください。");
        strings.put("ocr_camera_permission", "カメラの許可が必要です。 追加機能についてはアプリ設定で許可してください。");

        strings.put("premium_photo_description", "写真を撮ってすぐに解決策を見つける");

        strings.put("generic_error_message", "予期しないエラーが発生しました。 後でもう一度やり直してください。");

        strings.put("generate_problem", "問題を生成する");
        strings.put("delete", "削除する");
        strings.put("take_picture", "写真を撮る");

        strings.put("variable_choice", "変数を選択してください");
        strings.put("choose_variable_to_solve_for", "どの変数を解決しますか？");

        strings.put("dark_mode", "ダークモード");

        strings.put("previous", "前");

        strings.put("mm_cannot_solve", "解決できません");

        strings.put("ok", "OK");
        strings.put("store_not_available", "利用できないストア");
        // This entry has an empty value, like the block above. It is present in the map and
        // returns "".
        strings.put("restore_purcahse", "");

        // This text is the same as the closing sentence of "premission_write_message", stored
        // again under its own key so it can be shown on its own.
        strings.put("permission_allow_in_app_settings", "アプリの設定でこの権限を許可してください。");
        strings.put("permission_write_storage", "MalMathがオフラインで問題を解決するには、メタデータファイルを携帯電話に保存する必要があります。 外部ストレージへの書き込み権限により、これを行うことができます。");
        strings.put("propose_feature_title", "機能を提案する");
        strings.put("propose_feature_description", "探しているものが見当たらない、または素晴らしいアイデアがありますか？ 提案をして構築にご協力ください");

        // Collections.unmodifiableMap returns a read-only view: put, remove and clear through it
        // throw UnsupportedOperationException. The view wraps this map rather than copying it, so
        // this line has to stay the last step; any put placed after it would still show through
        // the published map.
        LocalizedStrings.strings = Collections.unmodifiableMap(strings);
    }
}
