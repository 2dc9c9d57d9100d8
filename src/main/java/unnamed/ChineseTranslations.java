/*
 * Builds a table that maps fixed lookup keys to Chinese display text and publishes it as a
 * read-only map through LocalizedStrings.strings. The single static method does all the work in
 * one pass: each put adds one key and its phrase to a local HashMap, and only the last statement
 * hands the finished map to the shared static field, replacing whatever map that field held
 * before. The keys cover solver step descriptions, math rule names, error messages and interface
 * labels for menus, settings, saving, graphing and the problem generator. Nothing is read back
 * here, so the text becomes visible to other code only once the method has run to its end.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Has no fields and no constructor of its own, and its only method is static, so it is used
 * without creating an instance; the translated text lives only in the map that the method hands to
 * LocalizedStrings.
 */
public class ChineseTranslations {

    // -----------------------------------------------------------------------------------
    // Languages
    // -----------------------------------------------------------------------------------

    public static void buildTranslations() {
        // The map is local and is filled completely before it is published, so no other code can
        // see it half built. Lookups by HashMap match keys exactly, case and underscores included.
        // A later put with a key that is already present replaces the earlier value, so a key must
        // appear only once here for the text written beside it to be the one that is kept.
        HashMap<String, String> hm = new HashMap<>();
        // This entry goes into the same map as the step and interface texts, so it is published
        // along with them under the literal key "Key" and can be looked up like any other entry.
        hm.put("Key", "Chinese"); //value should be your language

        // -----------------------------------------------------------------------------------
        // Language Translations
        // -----------------------------------------------------------------------------------

        hm.put("prepare_the_limit_to_use_the_rule", "准备求该规则的极限");
        hm.put("solve_integral_by_completing_the_square_then_using_substitution", "完全平方来求解积分，然后使用代换法");
        hm.put("integration_of_rational_fractions", "有理分式积分");
        hm.put("solve_integral_by_substitution", "换元法求积分");
        hm.put("substitute_trig_function_to_solve_using_quadratic_formula", "使用二次公式来求解三角代换函数");
        hm.put("simplify_contents_of_differentation_before_derivating", "求导之前简化微分");
        hm.put("find_the_derivative_of", "找到它的导数");
        hm.put("use_squeezing_theorem", "使用夹逼定理");
        hm.put("chebyshevs_conditions", "切比雪夫定理");
        // These entries hold a single word each, unlike the full sentences around them. Keys such
        // as "than", "if" and "then" are ordinary English words used as lookup keys, so they need
        // no prefix to stay apart from the longer keys.
        hm.put("than", "比");
        hm.put("if", "如果");
        hm.put("then", "然后");
        // The trailing colon is part of the stored value, so anyone reading this entry gets text
        // that already ends in a colon and does not need to add one.
        hm.put("integration_by_parts", "分部积分法:");

        // Math
        hm.put("break", "断点");
        hm.put("at_zeros_of_f", "在f的零点");
        hm.put("because_indefinite_integral_drop_abs", "因为我们有一个不定积分，我们假定一切都是正的所以去掉绝对值符号。");
        // The single quotes around C are plain characters inside a double-quoted Java literal and
        // need no escape; only a double quote or a backslash inside the value would have to be
        // escaped.
        hm.put("lim_const", "常数的极限等于这个常数：如果'C'是常数，然后");
        hm.put("pull_const_lim", "从极限中提出常数");
        hm.put("lim_prop_quo", "函数商的极限性质");
        hm.put("lim_prop_prod", "函数积的极限性质");
        hm.put("lim_prop_sum", "函数和的极限性质");
        hm.put("lim_var", "变量的极限是变量所接近的值");
        hm.put("lim_const_itselft", "常数的极限等于它自己");
        hm.put("lim_prop_log", "对数函数的极限性质");
        hm.put("sol_not_poss_pos_neg", "结果是不可能的，因为左侧始终为正，而右侧为负");

        hm.put("to_get_same_base", "要使得两边底数相等，将表达式写作");
        hm.put("apply_log_sides", "两边取对数");
        hm.put("apply_ln_sides", "两遍取自然对数");

        hm.put("simplify_factors_of_the_product", "化简乘法因数");
        hm.put("use_the_rule", "使用法则");
        hm.put("so", "所以");
        hm.put("use_deriv_inverse", "反余切函数求导");
        // The three since_we_have entries keep the formula parts, x, a, b, the caret and sin, tan
        // or sec, as ASCII inside the Chinese text. The three values differ only in the expression
        // under the root and in the substitution they name.
        hm.put("since_we_have_1", "因为这里有根号下(a^2-bx^2)，使用三角代换 x=a/b sin x");
        hm.put("since_we_have_2", "因为这里有根号下(a^2+bx^2)，使用三角代换 x=a/b tan x");
        hm.put("since_we_have_3", "因为这里有根号下(bx^2-a^2)，使用三角代换 x=a/b sec x");
        hm.put("solve_use_trig", "使用三角代换求解");
        hm.put("raise_num_denom_to_power", "自乘分子和分母到");
        hm.put("since", "由于");
        hm.put("remove_abs_even_pow", "偶次幂移除绝对值");

        // Most rule entries in this block end with an ASCII colon inside the value. The two
        // derivative-of-function entries that lack one, der_const_zero and der_var1, are full
        // sentences instead of labels.
        hm.put("use_drv_rule_prod", "函数积的求导法则:");
        hm.put("use_drv_rule_qut", "函数商的求导法则:");
        hm.put("to_pow2", "到二次的幂");
        hm.put("der_const_zero", "常数的导数是零");
        hm.put("der_rule_sum", "函数的和的求导");
        hm.put("bring_pow_base_reduce1", "把指数移到对数前面，从而把幂降为1");
        hm.put("use_", "使用：");
        hm.put("der_e_itselft", "e^x的导数是它自己");
        hm.put("der_raisede", "乘方式的求导法则:");
        hm.put("pull_const_der", "从导数中提出常数");
        hm.put("move_denom_other_sign", "把分母移上去，并改变指数正负号");
        hm.put("der_log", "对数求导");
        hm.put("der_abs", "绝对值求导");
        hm.put("der_var1", "变量的导数是1");
        hm.put("der_sin", "正弦函数的求导法则:");
        hm.put("der_tan", "正切函数的求导法则:");
        hm.put("der_cot", "余切函数的求导法则:");
        hm.put("der_cos", "余弦函数的求导法则:");
        hm.put("der_sec", "正割函数的求导法则:");
        hm.put("der_csc", "余割函数的求导法则:");
        hm.put("der_inv_sin", "反正弦函数的求导法则:");
        hm.put("der_inv_cos", "反余弦函数的求导法则:");
        hm.put("der_inv_tan", "反正切函数的求导法则:");
        hm.put("der_inv_cot", "反余切函数的求导法则:");
        // The hyperbolic and inverse hyperbolic keys follow one pattern: der_h plus the function
        // name, and der_ih plus the function name, so the twelve keys differ only in their last
        // letters.
        hm.put("der_hsin", "双曲正弦函数的求导法则:");
        hm.put("der_hcos", "双曲余弦函数的求导法则:");
        hm.put("der_htan", "双曲正切函数的求导法则:");
        hm.put("der_hcot", "双区余切函数的求导法则:");
        hm.put("der_hsec", "双曲正割函数的求导法则:");
        hm.put("der_hcsc", "双曲余割函数的求导法则:");
        hm.put("der_ihsin", "反双曲正弦函数的求导法则:");
        hm.put("der_ihcos", "反双曲余弦函数的求导法则:");
        hm.put("der_ihtan", "反双曲正切函数的求导法则:");
        hm.put("der_ihcot", "反双曲余切函数的求导法则:");
        hm.put("der_ihsec", "反双曲正割函数的求导法则:");
        hm.put("der_ihcsc", "反双曲余割函数的求导法则:");

        hm.put("int_pull_minus", "积分中提出负号");
        hm.put("int_detail_future", "详细的说明在后续版本。");
        hm.put("int_pull_const", "从积分中提出常数");
        hm.put("resolve_signs_on_fraction", "解决分数的符号");
        // The interval [-a, a] and f(x) are written in ASCII inside the value, and the sentence
        // ends with the Chinese word for "then", so the stored text stops before the conclusion it
        // introduces.
        hm.put("if_f_cont_even", "若f(x)在[-a, a]区间上连续，并且f是一个偶函数，然后");
        // These two values hold short formulas, |a|=a and |a|=-a, followed by their condition. The
        // vertical bars and the minus sign are ordinary characters in the literal.
        hm.put("if_a_int_gr", "|a|=a,如果a>0");
        hm.put("if_a_int_ls", "|a|=-a,如果a<0");
        hm.put("_one_or_more_factors_must_be_zero", "一个或多个因子必须为零");
        hm.put("_the_base_must_also_be_zero", "底数必须也为零");
        // This value is a formula written with ASCII letters, a slash and a plus sign rather than
        // a Chinese sentence, so it reads the same whatever the surrounding language.
        hm.put("distributefractionsofintegralop", "a/c + b/c");
        hm.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "绝对值不能为负值，所以不能解此方程式");
        hm.put("add_together", "添加");
        hm.put("add_the_opposite_of", "添加相反数对于");
        hm.put("add_the_opposite_of_term", "添加相反项对于");
        hm.put("adjust_the_terms_based_on_lcd_which_is", "调整基于（LCD）的条款是");
        hm.put("already_has_lcd_so_just_carry_it_down", "已经有液晶所以只是把它改写");
        hm.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "并改变不等式方向因为不等式两边同乘了一个负数");
        hm.put("also_flip_the_inequality", "并改变不等式方向");
        hm.put("and", "和");
        hm.put("and_flip_the_inequality_because_we_divided_by_a_negative", "然后改变不等式方向因为不等式两边同除以一个负数");
        hm.put("and_flip_the_inequality", "然后改变不等式方向");
        hm.put("and_set_the_factors_equal_to_zero", "并把因子设为0");
        hm.put("drop_denominator_of_one", "任何分母为1的分数等于其分子");
        hm.put("drop_factor_of_one", "任何数乘以1等于它本身");
        hm.put("drop_zero_term", "任何数加\u200b\u200b零等于它本身");
        hm.put("as_a_power_of", "由于电源");
        hm.put("asymptotic_analysis", "渐近线分析");
        hm.put("attempt_to_divide_without_a_numerator", "尝试没有一个分子分裂");
        hm.put("break_down_the_range", "打破范围");
        hm.put("break_down_the_root", "打破根");
        hm.put("rootwithinrootop", "变换根的根切成单根");
        hm.put("expandfractionop", "分手右侧的分数为部分分数之和");
        hm.put("by", "由");
        hm.put("by_adding_the_exponents_on_common_base", "通过加入上共用基座的指数");
        hm.put("by_factoring_out_and_canceling_common_factors", "通过分解出和取消的常见因素");
        hm.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "双方的最小公分母乘以");
        hm.put("calculate", "计算");
        hm.put("can_be_compared_to", "可以比");
        hm.put("can_be_written_as_a_quotient", "可以写成为1的分母的商");
        hm.put("cannot_divide_by_zero", "不能除以0");
        hm.put("missing_denominator_for_division", "搞不明白这一点，是有缺失的分母？");
        hm.put("carry_down_a_one_for_the", "扛下来一对");
        hm.put("carry_down_the_unmodified_factors", "结转的未改性的因素");
        hm.put("chainrule", "链规则：区分外部函数和由内侧函数的导数乘以这个");
        hm.put("fails_extraneous_solution", "检查失败:额外解");
        hm.put("checks_out", "检查OK");
        hm.put("choose_single_operation_for", "选择一个步骤");
        hm.put("choose_operation", "选择操作");
        hm.put("collect", "集");
        hm.put("combine_the_root_and_the_exponent_for", "结合根和指数为");
        // convert_the_terms_in and combine_the_terms_in map to identical text, so either key
        // yields the same phrase.
        hm.put("convert_the_terms_in", "合并的条款，");
        hm.put("combine_the_terms_in", "合并的条款，");
        hm.put("completethesquareop", "完成广场");
        hm.put("computefunction", "计算功能");
        hm.put("convert", "转换");
        hm.put("decimaltofraction", "将小数转换为分数");
        hm.put("could_be_either", "能同时为");
        hm.put("cross_multiply", "交叉相乘");
        hm.put("denominator", "分母");
        // This value is in Latin letters in mixed case rather than Chinese, so looking up this key
        // yields that text exactly as written here.
        hm.put("derationalizefractionop", "DeRationalizeFraction");
        hm.put("resolve_the_signs_for", "确定为标志");
        hm.put("basicdifferentiation", "基本表现分化");
        hm.put("distribute", "分配");
        hm.put("distributelimit", "分配极限");
        hm.put("divide", "");
        hm.put("infinitfractionsop", "分裂分子和分母由出现在分母中的最高功率");
        hm.put("divide_both_sides_of_equation", "分方程的两边");
        hm.put("either_all_variable_values_make_the_equation_true_or_none_do", "要么全部变量值使等式真或没有做");
        hm.put("eliminate_both_roots_in", "消除这两个根");
        hm.put("eliminate_the_fractional_exponent_in", "消除分数指数在");
        hm.put("eliminate_the_root_in", "消除根在");
        hm.put("warning_empty_term", "不允许空的参数");
        hm.put("enter_calculation_here", "在此输入问题");
        hm.put("equal_to_zero", "等于0");
        hm.put("equation_identically_true", "公式相同真");
        hm.put("equation_must_have_at_least_one_variable_to_solve", "方程必须至少有一个要求解的变量");
        hm.put("interpreter_error", "读取表达式时发生错误");
        hm.put("evaluate", "求值");
        hm.put("expand_the_binomial", "展开二项式");
        hm.put("expand_the_polynomial", "展开多项式");
        hm.put("expand_the_term", "展开项");
        hm.put("expand_the_trinomial", "展开三项式");
        hm.put("exponent_has_no_base", "指数没有底数");
        hm.put("express", "表达");
        hm.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "表达式必须是一个方程，不等式，或范围来求解");
        hm.put("factor", "因子");
        hm.put("factor_difference_of_two_cubes", "通过应用两个立方体规则的差异系数这个表达");
        hm.put("factor_out", "分解出");
        hm.put("highesttermop", "分解出的表达式中的最高期限");
        hm.put("factor_out_the_perfect_root", "分解出完美的根");
        hm.put("factor_parts_of_the_expression", "表达的因子份");
        hm.put("factor_quadratic_expression", "因子二次式");
        hm.put("factor_sum_of_two_cubes", "两个立方体系数总和");
        hm.put("factordenominatorop", "系数的分母");
        hm.put("factor_the_left_side_of", "因素的左侧");
        hm.put("factor_difference_of_two_squares", "通过将两个平方规则的差异系数这个表达");
        hm.put("polynomiallimitop", "查找限额由极限的功能分解出最高项");
        hm.put("nrootlimitop", "通过代换求极限");
        hm.put("rationalizeproductfractionop", "分母有理化找到极限");
        hm.put("derationalizeproductfractionop", "分子有理化找到极限");
        hm.put("flip_the_sign_of", "变换符号");
        hm.put("for", "供");
        hm.put("_for", "为");
        hm.put("from", "从");
        hm.put("from_both_sides_of_the_equation", "从等式两边");
        hm.put("from_the_left_side_of_equation", "从方程的左侧");
        hm.put("from_the_top_and_bottom_of_the_fraction", "从馏分的顶部和底部");
        hm.put("remove_the_unnecessary_parentheses_for", "获得摆脱不必要的括号");
        hm.put("get_rid_of_square_root_in_denominator_of", "拿在分母去掉平方根");
        hm.put("get_rid_of_the_denominator", "摆脱分母");
        hm.put("get_rid_of_the_fractions_in", "得到摆脱分数");
        hm.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "有偶数指数，基础相统一，使负号将自身消去");
        hm.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "具有奇数指数，碱所以负号可以被移动到前");
        hm.put("help", "帮助");
        hm.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "然而，升高至偶数次方的值不能为负");
        hm.put("unknown_character", "非法符号:");
        hm.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "为了使用二次公式求解这个等式我们需要移动所有项到该方程左侧");
        hm.put("indeterminate_form", "不定式");
        hm.put("into", "成为");
        hm.put("into_a_single_range", "成一个单一的范围");
        hm.put("into_exponent_form", "成指数形式");
        hm.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "入分子由分母的根除以根");
        hm.put("into_two_inequalities", "成为两个不等式");
        hm.put("is", "是");
        hm.put("combine", "加入");
        hm.put("combine_fractions_and_factors", "加入分数和因子");
        hm.put("combine_the_two_inequalities", "加入两个不等式");
        hm.put("lhospialrule", "洛必达法则");
        // The keys on this line and the next differ only in cannot and cant and hold identical
        // text, so either spelling of the key finds an entry with the same wording.
        hm.put("nortario_cannot_do_anything_with_that_input", "MalMath对这个输入做不了什么");
        hm.put("nortario_cant_do_anything_with_that_input", "MalMath对这个输入做不了什么");
        hm.put("nortario_cannot_solve_this_type_of_inequality_yet", "MalMath暂时对这个不等式无能为力");
        hm.put("may_be_any_number", "可以是任何数字");
        hm.put("move", "移动");
        hm.put("move_factors_not_having", "没有移动的因素");
        hm.put("move_terms_around_in", "在中移动方面");
        hm.put("move_the_term", "移动术语");
        hm.put("multiply", "乘");
        hm.put("multiply_both_sides_by_1", "两边同乘以-1");
        hm.put("multiply_both_sides_of", "两边同乘以");
        hm.put("multiply_numerator_by_inverse_of_the_denominator", "由分母的倒数乘以分子");
        hm.put("multiply_together", "乘在一起");
        hm.put("must_enter_math_expression_before_running", "运行前必须输入的数学表达式");
        hm.put("must_run_test_before_saving_it", "必须在保存之前运行测试");
        // there_is_no_solution_for_any_number and no_solution store the same two-character text,
        // so both lookups give the same result.
        hm.put("there_is_no_solution_for_any_number", "无解");
        hm.put("no_solution", "无解");
        hm.put("none", "没有");
        hm.put("numerator", "分子");
        hm.put("of", "的");
        hm.put("of_equation", "方程");
        hm.put("in_the_equation", "方程式的");
        hm.put("or", "要么");
        hm.put("order_factors_for", "订购因素");
        hm.put("outside_the_radical", "出了激进的");
        hm.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "请输入一个从1到9或变量为一个根的功率");
        hm.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "请输入一个数字或一个可变的根的功率");
        hm.put("product_with_factor_zero_is_zero", "产品与系数为零为零");
        hm.put("pull_perfect_roots_out_of", "拉根的完美出来");
        hm.put("pull_the_perfect_root_of", "拉的完美根");
        hm.put("raise_both_sides_of", "提高双方");
        hm.put("reduce", "削减");
        hm.put("reorder", "重新排序");
        hm.put("replace", "替换");
        hm.put("result", "成绩");
        hm.put("output", "结果：");
        hm.put("returndiff", "返回到原来的衍生物，现在用简化的功能");
        hm.put("returnintegral", "返回到原来的积分，现在简单的积");
        hm.put("returnlimit", "返回到原来的限制，现在用简化的功能");
        hm.put("returnquotient", "返回到原来的商数，现在用简化的分子和分母");
        hm.put("carry_down_the", "重写未修改");
        hm.put("set", "集");
        // simplify and infnitytoe hold the same value, so the two keys produce identical text even
        // though their names share nothing.
        hm.put("simplify", "化简");
        hm.put("infnitytoe", "化简");
        hm.put("limitdefinition", "化简基本极限");
        hm.put("simplifylimit", "化简极限");
        hm.put("simplify_the_product", "化简积");
        hm.put("simplify_the_quotient", "化简商");
        hm.put("simplify_the_root", "化简根");
        hm.put("simplify_the_sum", "化简和");
        hm.put("simplifyfunctionoflimit", "化简极限函数");
        hm.put("no_solution_contradiction", "由于所有的变量都消除了，结果是一个假命题，该等式两侧矛盾");
        hm.put("identity_solution", "由于所有的变量都消除了，结果是一个真命题，该方程是恒等式");
        hm.put("once_the_variable_has_been_eliminated_in", "由于可变已被消除");
        hm.put("so_highest_order_terms_are_first", "所以最高阶的条件是第一");
        hm.put("solution", "结果");
        hm.put("solution_doesnt_satisfy_the_original_equation", "解不满足原等式");
        hm.put("solution_satisfy_the_original_equation", "解满足原等式");
        hm.put("solve_each_part_of_the_junction", "解决结的每个部分");
        hm.put("solve_equation", "解方程");
        hm.put("solve_error", "求解出错");
        hm.put("substitute", "替换");
        hm.put("internalsubstituionsop", "替换变量用");
        hm.put("subtract", "减");
        hm.put("swap_the_sides_of_equation", "交换等式两侧");
        hm.put("take_the_root_of_both_sides_of", "取两侧的根");
        hm.put("lograisedtoproductop", "功率的对数是碱的日志中的指数倍");
        hm.put("logdistributionopproduct", "一个产品的日志是该产品的因素原木的总和。");
        hm.put("logdistributionopquotient", "一个商的日志被除数减去除数的日志记录。");
        hm.put("calculatelogarithmop1", "底数的对数");
        hm.put("the_value_of", "的值*");
        hm.put("therefore", "故");
        hm.put("to_both_sides_of", "向的两侧");
        hm.put("to_eliminate_the_exponent_on_the_left_side", "以消除在左侧的指数");
        hm.put("to_fit_quadratic_equation_format", "适合二次方程格式");
        hm.put("to_get_lcd", "获得LCD");
        hm.put("to_have_lowest_common_denominator", "有最小公分母（LCD）");
        hm.put("to_the_other_side_of_equation", "等式的另一侧");
        hm.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "该司的另一边，改变指数符号");
        hm.put("to_the_power_of", "到幂数为");
        hm.put("too_many_equation_or_inequality_signs", "太多的等号或不等式的符号");
        hm.put("top_and_bottom_by", "分子和分母");
        hm.put("unmatched_absolute_value_found", "发现不匹配的绝对值符号");
        hm.put("unmatched_parentheses_found", "发现不匹配的括号");
        hm.put("use", "使用");
        hm.put("exponentiallimitsop", "使用指数函数的极限性质");
        hm.put("usetheidentity", "使用恒等式");
        hm.put("use_quadratic_formula_on_equation", "在等式中使用二次公式");
        // The two lowest-common-denominator keys on this line and the next store the same text, so
        // either one yields the same phrase.
        hm.put("to_have_the_lowest_common_denominator_then_add_them", "使用最小公约数");
        hm.put("using_the_lowest_common_denominator_lcd", "使用最小公约数");
        hm.put("variable_expected", "变量期望");
        hm.put("moveterm1", "我们需要把所有变量放在一侧并把常数项放到等式的另一侧");
        hm.put("with", "和");
        hm.put("zero_factor_principle", "零因子原理:");

        // -----------------------------------------------------------------------------------
        // keyboard translations
        // -----------------------------------------------------------------------------------

        hm.put("keyboard_graph", "图像");
        hm.put("keyboard_solve", "求解");

        hm.put("about", "关于");
        hm.put("extra_functions", "附加功能");
        hm.put("basic", "基本");
        hm.put("cancel", "撤");

        // ActionBar translations
        hm.put("view_sub_steps", "查看子步骤");
        hm.put("action_bar_buttons", "操作栏按钮");
        hm.put("home", "主页");
        hm.put("settings", "设置");
        hm.put("m_settings", "设置");
        hm.put("m_send_feedback", "发送反馈");
        hm.put("m_graph", "图像");
        hm.put("m_camera", "摄像头");
        hm.put("m_tos", "服务条款");
        hm.put("m_a", "关于");
        hm.put("m_help", "帮助");
        hm.put("m_pp", "隐私政策");

        // problem generator translations
        hm.put("pg_algebra", "代数");
        hm.put("pg_trigonometry", "三角");
        hm.put("pg_limit", "极限");
        hm.put("pg_differentiation", "微分");
        hm.put("pg_integral", "积分");
        hm.put("pg_easy", "容易");
        hm.put("pg_medium", "中级");
        hm.put("pg_advanced", "进阶");

        hm.put("please_enter", "请先输入。");

        hm.put("m_add_function", "添加功能");
        hm.put("worksheet", "工作表");
        hm.put("problem_generator", "问题生成器");
        hm.put("m_save", "保存");
        hm.put("m_share", "分享");
        hm.put("failed_to_save_the_file", "无法保存文件。");
        hm.put("file_saved_successfully", "文件保存成功。");
        hm.put("file_is_already_saved", "文件已保存。");
        hm.put("favorites", "我的最爱");
        hm.put("generate", "生成");
        hm.put("m_add_fv", "添加到收藏夹");
        hm.put("edit", "编辑");
        hm.put("graph", "图像");

        hm.put("you_havent_added_any_favorites_yet", "您还没有添加任何收藏！");
        hm.put("use_the_following_buttons_to_add_a_problem_to_your_history", "点击下面的按钮来将一个问题添加到您的历史记录");

        hm.put("next", "下一个");
        hm.put("mm_is_a", "MalMath是一个步骤化的数学解题软件");
        hm.put("pg_expression", "表达式");
        hm.put("as_a_start_up_we_are", "作为一个新程序，我们不断增加新的功能并改进应用。感谢您对我们的耐心和对我们产品的信任。");
        hm.put("solve", "求解");

        hm.put("m_grid", "显示/隐藏网格");
        hm.put("how_to_input", "如何输入？");
        hm.put("pg_difficulty", "难度");
        hm.put("how_to_generaten_a_problem", "如何生成一个问题？");
        hm.put("help_using_worksheet", "帮助使用工作表？");
        hm.put("help_using_graph", "帮助使用图形？");
        hm.put("choose_the_problem_you_want_to_learn_how_to_input", "选择你想查看的问题来学习如何输入");
        hm.put("show_steps", "展示步骤");
        hm.put("error", "错误");

        hm.put("was_this_helpful", "这个有帮助吗 ？");
        hm.put("rf_good_to_hear", "很高兴听到！你想要");
        hm.put("rf_can_we_make_better", "我们可以做的更好？");
        hm.put("rate", "评价");

        // Save translations
        hm.put("saving", "保存");
        hm.put("added_to_favorites", "添加到收藏夹");
        hm.put("nothing_to_save", "没有要保存的\u200b\u200b！");

        // Settings translations
        hm.put("notation_for_differentiation", "微分记号");
        hm.put("language", "语言");
        hm.put("leibnizs_notation_ddx", "莱布尼茨符号 d/dx");
        hm.put("lagranges_notation_fx", "拉格朗日符号 f'(x)");
        hm.put("animation_speed", "动画速度");
        hm.put("slow", "慢速");
        hm.put("normal", "正常");
        hm.put("fast", "快速");
        hm.put("no_animation", "没有动画");
        hm.put("version", "版本");

        hm.put("branches", "分支");
        hm.put("edit_description", "编辑说明");
        hm.put("contribute", "贡献");
        hm.put("write_here_the_correct_description", "在这里写下正确的说明");
        hm.put("thank_you_for_your_submission", "感谢您的提交");

        hm.put("method", "方法");
        hm.put("oops_something_went_wrong_please_try_again", "哎呀！出了些问题。请再试一次。");

        hm.put("welcome_to_nortario", "欢迎来到MalMath");
        hm.put("click_inside_the_square_to_input_expression", "点击圆圈内部来输入表达式");
        hm.put("open_source_credits", "开源贡献");
        hm.put("credits", "贡献");

        hm.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "对不起，您的MalMath版本是旧的。请从Play商店下载最新版本。");
        hm.put("version_outofdate", "过期版本");
        hm.put("update", "更新");

        // The value mixes a full-width colon with an ASCII "U =" and ends with the equals sign, so
        // the text stored under this key stops right after that sign.
        hm.put("where_u_", "其中：U =");
        hm.put("couldnt_launch_the_market", "无法启动谷歌Play");

        hm.put("result_is_too_large_to_calculate", "结果太大无法计算");

        hm.put("assuming_c_and_d_are_positive", "假定c和d都为正");
        hm.put("assuming_z_is_positive", "假设z为正");

        hm.put("domain", "定义域");
        hm.put("zeros", "零点");

        hm.put("symmetry", "奇偶性");
        hm.put("asymptotes", "渐近线");
        hm.put("horizontal", "水平");
        hm.put("vertical", "垂直");
        hm.put("oblique", "斜");

        hm.put("extreme_points", "极值点");
        hm.put("increasing_and_decreasing_intervals", "增区间和减区间");
        hm.put("graph_analysis", "图表分析");
        hm.put("inflection_points", "拐点");
        hm.put("inflection_intervals", "拐点区间");
        hm.put("but_we_will_analyse_in", "但我们分析");
        hm.put("analysing", "分析中");

        hm.put("factor_sum_of_two_quartics", "两个四次系数的和");
        hm.put("factor_difference_of_two_quartics", "两个四次系数的差");
        hm.put("language_credits", "翻译贡献者");

        // The three parity labels odd, even and neither are stored as separate keys, so each one
        // is looked up on its own rather than built from parts.
        hm.put("odd", "奇");
        hm.put("even", "偶");
        hm.put("neither", "也不");
        hm.put("zero_at", "零点在");

        hm.put("radian_is_default_not_degree", "默认是弧度，不是角度");
        hm.put("if_you_want_to_use_degrees_press_the_button", "如果你想使用角度制请点击按钮");

        hm.put("font_size", "字体大小");
        hm.put("large", "大");
        hm.put("extra_large", "特大");

        hm.put("info", "信息");
        hm.put("quick_support_responses", "");
        hm.put("video_add_message", "");
        hm.put("premium", "");
        hm.put("upgrade", "");
        hm.put("upgrade_for", "");
        hm.put("no_ads", "");
        hm.put("in_app_billing_is_not_available", "");
        hm.put("upgrade_to_premium", "");
        hm.put("watch_video", "");



        // The curly quotation marks inside this value are ordinary characters, not Java string
        // delimiters, so they need no escape; the same holds for the quotes used in later
        // permission messages.
        hm.put("premission_write_message", "“写入外部存储”权限允许我们保存图像。 请在App Settings中允许此权限。");
        hm.put("to_see_all_steps", "要查看所有步骤升级到高级版。");
        hm.put("reached_limit_exercises", "你已达到今天的练习极限。");
        hm.put("history", "历史");
        hm.put("ocr_could_not_read", "无法阅读数学问题，请再试一次");
        hm.put("ocr_start_dragging_crop", "拖动以调整大小");
        hm.put("ocr_processing_image", "处理图像");
        hm.put("ocr_taking_picture", "拍照");
        hm.put("ocr_no_internet", "无法连接服务器。 检查您的互联网连接，然后重试");
        // The ASCII spaces after the Chinese full stops in this and nearby values are part of the
        // stored text, and they are kept exactly as written here.
        hm.put("ocr_camera_permission", "需要相机许可。 请在“应用程序设置”中添加其他功能。");
        hm.put("premium_photo_description", "拍照并立即获得解决方案");
        hm.put("generic_error_message", "发生意外的错误。 请稍后再试。");
        hm.put("generate_problem", "产生问题");
        hm.put("delete", "删除");
        hm.put("take_picture", "拍照");

        // variable_choice and choose_variable_to_solve_for are two separate keys with different
        // wording, so each one returns its own phrase.
        hm.put("variable_choice", "选择一个变量");
        hm.put("choose_variable_to_solve_for", "解决哪个变量？");
        hm.put("dark_mode", "暗模式");

        hm.put("previous", "以前");
        hm.put("mm_cannot_solve", "无法解决");
        hm.put("ok", "好");
        hm.put("store_not_available", "商店不可用");
        hm.put("restore_purcahse", "");
        hm.put("permission_allow_in_app_settings", "请在“应用设置”中允许此权限。");
        hm.put("permission_write_storage", "为了使MalMath能够脱机解决问题，我们需要将元数据文件保存在您的手机中。 写入外部存储权限允许我们执行此操作。");
        hm.put("propose_feature_title", "提出功能");
        hm.put("propose_feature_description", "看不到您要找的东西，或者您有个好主意？ 请通过提出建议帮助我们构建它");

        // Publishing happens only after every put above, and wrapping with
        // Collections.unmodifiableMap makes any put or remove through the shared field throw
        // UnsupportedOperationException. Because hm is a local variable that no other code can
        // reach, the published contents cannot change after this point. Each call builds a fresh
        // map and replaces the one published before.
        LocalizedStrings.strings = Collections.unmodifiableMap(hm);
    }
}
