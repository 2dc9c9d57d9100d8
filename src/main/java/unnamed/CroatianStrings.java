/*
 * Builds a table of Croatian display text, from solver step phrases and error messages to menu,
 * settings and graph-analysis labels, and publishes it by assigning LocalizedStrings.strings. The
 * one static method does all the work in a single pass: each entry is a put of a string literal
 * into a local HashMap, and the map is handed out only after the last put. This class keeps no
 * state of its own. The shared state is the static field on LocalizedStrings, which each call
 * overwrites with a newly built map. Any lookup through that map matches keys exactly and
 * case-sensitively, so a key spelled differently from the one written here is just an unknown key,
 * and Map.get returns null for it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Has no fields and needs no instance, because its only member is static and is run as
 * CroatianStrings.loadStrings(). Its whole effect is the write to LocalizedStrings.strings. If
 * anything else also assigns that field, readers see whichever assignment ran last.
 */
public class CroatianStrings {
	// Builds the Croatian string table and publishes it as an unmodifiable map.
	static public void loadStrings(){

		  // A new HashMap is created on every call, so no earlier call's map is reused; two calls
		  // give equal but separate maps. HashMap keeps no insertion order, so the grouping and
		  // blank lines below only help reading and have no effect on the order in which the
		  // published map iterates its entries. The default capacity grows by rehashing as entries
		  // are added; that costs time during loading but never changes a lookup result.
		  HashMap<String, String> translations = new HashMap<String, String>();
		  
		  // The entry with key "Key" is stored like any other, so get("Key") returns "Croatian".
		  // Nothing in this method treats it as a header. It is counted in the published map's
		  // size and appears in its iteration like every other entry.
		  translations.put("Key", "Croatian");		
		  
		  // Several values in this group end with a colon and nothing after it, so whatever should
		  // follow the phrase is not in the table. For example,
		  // get("prepare_the_limit_to_use_the_rule") returns text whose last character is ':'. If
		  // a key were put twice, HashMap would keep only the later value and silently discard the
		  // earlier one, because put replaces and its return value is ignored here.
		  translations.put("prepare_the_limit_to_use_the_rule", "Pripremite limit koristiti pravilo:");
		  translations.put("solve_integral_by_completing_the_square_then_using_substitution", "Odaberite integral ispunjavanjem kvadrat binomna zatim pomocu zamjene");
		  translations.put("integration_of_rational_fractions", "Integracija racionalnih kolicnici");
		  translations.put("solve_integral_by_substitution", "Odaberite integral uz zamjenu.");
		  translations.put("substitute_trig_function_to_solve_using_quadratic_formula", "Zamijenite trigonometrijske funkcije rije\u0161iti pomocu kvadratnu formulu");
		  translations.put("simplify_contents_of_differentation_before_derivating", "Pojednostavite funkciju derivata prije derivacije");
		  translations.put("find_the_derivative_of", "Pronadite derivata");
		  translations.put("use_squeezing_theorem", "Koristite sendvic teorem (tri limita)");
		  translations.put("chebyshevs_conditions", "Chebyshev je stanje");
		  translations.put("than", "da");
		  // These entries hold single lowercase words with no surrounding spaces, so any spacing
		  // or capitalisation needed when they are joined to other text is not part of the table.
		  // get("if") returns exactly "ako", two letters shorter than the key.
		  translations.put("if", "ako");
		  translations.put("then", "onda");
		  translations.put("integration_by_parts", "Integracija u dijelu:");
		  // Each key maps to exactly one value, whatever its length. A one-word key such as
		  // "break" is as distinct as a long one, and a near match such as "break_down_the_range"
		  // is a separate entry with its own text.
		  translations.put("break", "Na");
		  translations.put("at_zeros_of_f", "u nule od f");
		  translations.put("because_indefinite_integral_drop_abs", "Buduci da imamo neodredeno integralni, pretpostavimo da je sve pozitivno, a ispustite apsolutnu vrijednost.");
		  // Each \" pair puts a literal quote character into the value, so the source text \"c\"
		  // becomes three chars: a quote, c and a quote. Dropping a backslash would end the
		  // literal early and the file would no longer compile.
		  translations.put("lim_const", "Limit konstanta jednaka konstanta: ako \"c\" je konstanta tada");
		  // This value ends with a space, and several below end with two. String literals keep
		  // such whitespace exactly and put stores the string unchanged, so trimming or adding
		  // spaces changes the text returned for the key.
		  translations.put("pull_const_lim", "Uklonite konstante izvan limita ");
		  translations.put("lim_prop_quo", "Koristite Pravilo limita za kolicnici: ");
		  translations.put("lim_prop_prod", "Koristite pravillo limita za proizvod: ");
		  translations.put("lim_prop_sum", "Koristite pravilo limita za sumu: ");
		  // An escape in the middle of a word behaves the same as anywhere else: one char in the
		  // stored value. The key itself has no escapes, so lookups use plain ASCII.
		  translations.put("lim_var", "Limita varijable je vrijednost koja pribli\u017ena varijable: ");
		  translations.put("lim_const_itselft", "Limit jedna konstanta je konstanta sama: ");
		  translations.put("lim_prop_log", "Koristite pravilo limita za logaritam: ");

		  // Entries from here through the trigonometric-substitution keys carry equation,
		  // logarithm and exponent phrases. Grouping is purely visual, since every put lands in
		  // the same map. Keys such as "apply_log_sides" and "apply_ln_sides" differ by two
		  // letters, yet they are fully separate entries.
		  translations.put("sol_not_poss_pos_neg", "Rje\u0161enje nije moguce, jer je lijeva strana je pozitivno, dok je desna strana je negativna");
		  translations.put("to_get_same_base", "Da biste dobili istu bazu na obje strane, napisati izraze poput ");
		  translations.put("apply_log_sides", "Nanesite funkciju log na obje strane");
		  translations.put("apply_ln_sides", "Nanesite funkcija ln na obje strane");
		  translations.put("simplify_factors_of_the_product", "Pojednostavite cimbenike proizvoda");
		  translations.put("use_the_rule", "Koristite pravilo");
		  translations.put("so", "tako da");
		  translations.put("use_deriv_inverse", "Koristite pravillo derivata za inverznu kotangjente:");
		  // The caret, slash and parentheses in these values are ordinary characters. Nothing in
		  // this method parses or formats them, so a text such as sqrt (a^2-b x^2) is returned
		  // exactly as typed, spaces included. The keys end in _1, _2 and _3 and are told apart
		  // only by that suffix.
		  translations.put("since_we_have_1", "Buduci da imamo slucaj gdje je sqrt (a^2-b x^2), koristeci trigonometrijsku supstitucije x =a/b sin x");
		  translations.put("since_we_have_2", "Buduci da imamo slucaj gdje je sqrt (a^2 + bx^2), koristeci trigonometrijske supstitucije x =a/b tan x");
		  translations.put("since_we_have_3", "Buduci da imamo slucaj gdje je sqrt (bx^2-a^2), koristeci trigonometrijske supstitucije x = a/b secx");
		  translations.put("solve_use_trig", "Odaberite pomocu trigonometrijsku zamjenu");

		  // Derivative rule phrases follow, many ending in a colon and two spaces.
		  translations.put("raise_num_denom_to_power", "Podigni brojnik i nazivnik na eksponent");
		  translations.put("since", "Od");
		  translations.put("remove_abs_even_pow", "Uklonite apsolutnu vrijednost snage par ");
		  // Key prefixes are not uniform across related entries (use_drv_ here, der_ below), so
		  // each key must be matched exactly as written. A different prefix is just another key,
		  // and Map.get returns null for a key that was never put.
		  translations.put("use_drv_rule_prod", "Koristite izvedenica pravilo proizvoda:");
		  translations.put("use_drv_rule_qut", "Koristite derivat pravilo za kolicnik:  ");
		  translations.put("to_pow2", "Snaga 2");
		  translations.put("der_const_zero", "Derivat jedne konstante je nula");
		  translations.put("der_rule_sum", "Koristite derivat pravillo za sumu:  ");
		  translations.put("bring_pow_base_reduce1", "Donesite snagu ispred baze, te smanjiti snagu za 1:  ");
		  // "use_" with a trailing underscore is a distinct key from "use" further down, and the
		  // two hold different values; String.equals decides key identity, so the underscore alone
		  // is enough to separate them.
		  translations.put("use_", "Koristite: ");
		  translations.put("der_e_itselft", "Derivat e^ x je sam: ");
		  translations.put("der_raisede", "Koristite derivat pravillo eksponencijalnog izraza: ");
		  translations.put("pull_const_der", "Izvucite konstante iz derivata: ");
		  translations.put("move_denom_other_sign", "Pomicanje nazivnik frakcije s druge strane i promijeniti znak eksponenciranje");
		  translations.put("der_log", "Koristite derivat pravillo za logaritma:  ");
		  translations.put("der_abs", "Koristite derivat pravilo za apsolutnu vrijednost: ");
		  translations.put("der_var1", "Derivat jedne varijable je 1");
		  translations.put("der_sin", "Koristite derivat pravilo za sinus:  ");
		  translations.put("der_tan", "Koristite derivat pravillo za tangente:  ");
		  translations.put("der_cot", "Koristite derivat pravilo za kotangens:  ");
		  translations.put("der_cos", "Koristite derivat pravillo kosinusa:  ");
		  translations.put("der_sec", "Koristite derivat pravilo za sekant:  ");
		  translations.put("der_csc", "Koristite derivat pravilo za kosekant:  ");
		  translations.put("der_inv_sin", "Koristite derivat pravillo za invers sinusa:  ");
		  translations.put("der_inv_cos", "Koristite derivat pravilo za invers kosinusa:  ");
		  translations.put("der_inv_tan", "Koristite derivat pravillo za inverz tangente:  ");
		  translations.put("der_inv_cot", "Koristite derivat pravillo za inverz kotangente:  ");
		  // Each hyperbolic key has its own entry. To the map, der_hsin and der_ihsin are
		  // unrelated keys, so editing one value never changes the other, and a key for one
		  // function cannot stand in for another.
		  translations.put("der_hsin", "Koristite derivat pravilo za inverzna hiperbolicnom sinuse:  ");
		  translations.put("der_hcos", "Koristite derivata pravillo za inverzna hiperbolicnom kosinus:  ");
		  translations.put("der_htan", "Koristite derivat pravilo za hiperbolicnom tangente:  ");
		  translations.put("der_hcot", "Koristite derivat pravilo za kotangente hiperbolicku:  ");
		  translations.put("der_hsec", "Koristite derivat pravilo za sekant hiperbolicku:  ");
		  translations.put("der_hcsc", "Koristite derivat pravilo za kosekant hiperbolicku:  ");
		  translations.put("der_ihsin", "Koristite derivat pravilo za inverzna Hiperbolicnomi sinuse:  ");
		  translations.put("der_ihcos", "Koristite derivat pravilo za hiperbolicnom kosinus:  ");
		  translations.put("der_ihtan", "Koristite derivat pravilo za inverzna hiperbolicnom tangente:  ");
		  translations.put("der_ihcot", "Koristite derivata pravillo inverzna hiperbolicki kotangente:  ");
		  translations.put("der_ihsec", "Koristite derivat pravilo za inverzna sekant hiperbolicku:  ");
		  translations.put("der_ihcsc", "Koristite derivt pravillo za inverzna kosekant hiperbolicku :  ");

		  // Integral phrases start here. "int_pull_minus" and "int_pull_const" share a prefix but,
		  // like every key here, are looked up as whole strings; HashMap has no prefix search, so
		  // a group can only be read entry by entry.
		  translations.put("int_pull_minus", "Izdahnite minus od integrala");
		  translations.put("int_detail_future", "Detaljno obja\u0161njenje u buducim verzijama.");
		  translations.put("int_pull_const", "Izdanje konstante iz integrala ");
		  translations.put("resolve_signs_on_fraction", "Prilagodite znakove u kolicniku");
		  translations.put("if_f_cont_even", "Ako je f (x) je kontinuirana na [-a, a] i F je funkcija par, a zatim ");
		  // The vertical bars, equals signs and comparison signs in these two values are literal
		  // text. Inside a Java literal only backslash escapes are interpreted, so |a| is stored
		  // as written.
		  translations.put("if_a_int_gr", "|a| =a, ako a> 0");
		  translations.put("if_a_int_ls", "|a| = -a, ako a<0");

		  // Keys starting with an underscore are full keys in their own right. "_for" and "for"
		  // are two entries: get("for") gives "Za" while get("_for") gives "za", so the leading
		  // underscore also selects the capitalisation of the text returned.
		  translations.put("_one_or_more_factors_must_be_zero", "jedan ili vi\u0161e cimbenika moraju biti nula");
		  translations.put("_the_base_must_also_be_zero", "Baza bi trebala biti nula.");
		  // Keys ending in "op" run words together without separators; the missing underscores
		  // make no difference to matching, which compares whole strings. The value here is
		  // literal text made of letters, slashes and a plus sign, stored unchanged.
		  translations.put("distributefractionsofintegralop","a/ c + b / c.");
		  translations.put("absolute_value_cannot_equal_a_negative_number_so_equation_cannot_be_solved", "Apsolutna vrijednost ne mo\u017ee biti jednak negativnog broja, tako da jednad\u017eba ne mo\u017ee rije\u0161iti");

		  // "add_together" and "collect" map to equal values. Equal string literals are interned
		  // as one String instance, so both keys refer to the same object. That is harmless
		  // because String is immutable, and changing one literal later gives the two keys
		  // separate objects.
		  translations.put("add_together", "Skupiti");
		  translations.put("add_the_opposite_of", "Dodaj suprotno od");
		  translations.put("add_the_opposite_of_term", "Dodaj suprotno od pojma");
		  translations.put("adjust_the_terms_based_on_lcd_which_is", "Podesite pojmove temelje na (NZR) koji je");
		  translations.put("already_has_lcd_so_just_carry_it_down", "vec ima NZD pa samo ga prepisati");

		  // Long keys work the same as short ones. String caches its hash after the first
		  // computation, so repeated lookups with the same key object do not rehash all its
		  // characters.
		  translations.put("also_flip_inequality_because_we_are_multiplying_by_a_negative", "Takoder mijenjati nejednakost jer se mno\u017ei negativnog broja");

		  translations.put("also_flip_the_inequality", "Takoder promijenite nejednakosti.");
		  translations.put("and", "i");

		  translations.put("and_flip_the_inequality_because_we_divided_by_a_negative", "i promjene nejednakost jer je podijeljena negativnog broja");
		  translations.put("and_flip_the_inequality", "i promijeniti nejednakost");

		  translations.put("and_set_the_factors_equal_to_zero", "i izjednaciti cimbenici nulu");
		  // Values may contain commas and other punctuation directly against words; no spacing is
		  // adjusted here, so the text comes back exactly as written.
		  translations.put("drop_denominator_of_one", "Svaka frakcija koja ima imenitelj jednak sa 1,je jednaka sa njegov brojac.");
		  translations.put("drop_factor_of_one", "Sve pomno\u017een sa 1, je sebe");
		  translations.put("drop_zero_term", "Sve plus nula jednak sebi");

		  translations.put("as_a_power_of", "kao snagu");
		  translations.put("asymptotic_analysis", "Asimptotski analiza");
		  translations.put("attempt_to_divide_without_a_numerator", "Poku\u0161aj da se podjelji bez brojnika");
		  translations.put("break_down_the_range", "Pretvorite interval");
		  translations.put("break_down_the_root", "Pretvorite korijen");
		  translations.put("rootwithinrootop","Pretvorite korijen jedne korijene u jednom same korijenu");

		  translations.put("expandfractionop","Podjeli s desne strane u jednom sumu od djelomicni frakcije");
		  translations.put("by", "po");
		  translations.put("by_adding_the_exponents_on_common_base", "dodajuci eksponenti na temelju zajednickog");
		  translations.put("by_factoring_out_and_canceling_common_factors", "faktoring i pojednostavljenja zajednicke cimbenike");
		  translations.put("by_multiplying_both_sides_by_the_lowest_common_denominator", "pomno\u017ei s obje strane po manjim nazivnik zajednickim");
		  // "calculate" here and "evaluate" further down return equal text, so code that reads
		  // either key shows the same word, while the map still counts them as two entries.
		  translations.put("calculate", "Brojati");
		  translations.put("can_be_compared_to", "mo\u017ee se usporediti s");
		  translations.put("can_be_written_as_a_quotient", "mo\u017ee biti napisano kao razlomak s nazivnikom 1");
		  translations.put("cannot_divide_by_zero", "Ne mogu podijeliti s nulom");
		  translations.put("missing_denominator_for_division", "Ne mogu shvatiti, ili nedostaje nazivnik?");
		  translations.put("carry_down_a_one_for_the", "Bart dolje jedan");
		  translations.put("carry_down_the_unmodified_factors", "Bart sljedeci cimbenici nepromijenjena");
		  translations.put("chainrule", "Proizlazi vanjski funkciju i pomno\u017eite to je derivata funkciji unutarnjeg");
		  translations.put("fails_extraneous_solution", "Provjerite rje\u0161enje: pogre\u0161na, ne zadovoljava jednad\u017ebu");
		  translations.put("checks_out", "Provjerite razlucivost: pravo");
		  translations.put("choose_single_operation_for", "Odaberite korak");
		  translations.put("choose_operation", "Odaberite rad");
		  translations.put("collect", "Skupiti");
		  translations.put("combine_the_root_and_the_exponent_for", "Kombinirajte korijen i nositelj");
		  // "convert_the_terms_in" and "combine_the_terms_in" also share one value. Changing
		  // either literal affects only its own key.
		  translations.put("convert_the_terms_in", "Kombinirajte izraza");
		  translations.put("combine_the_terms_in", "Kombinirajte izraza");
		  translations.put("completethesquareop","Ispunite kvadrat binomna");

		  translations.put("computefunction","Izracunajte funkciju");
		  translations.put("convert", "Pretvoriti");
		  translations.put("decimaltofraction", "Pretvorite decimalni broj s brojem decimalnog zareza");
		  translations.put("could_be_either", "mo\u017ee biti bilo");
		  translations.put("cross_multiply", "Mno\u017eenje kri\u017ea");
		  translations.put("denominator", "dosljedan");
		  translations.put("derationalizefractionop","DeRationalizeFraction");
		  translations.put("resolve_the_signs_for", "definirati znakove");
		  translations.put("basicdifferentiation", "Izvodenje temeljnog izraza");
		  translations.put("distribute", "Raspr\u0161iti");
		  translations.put("distributelimit", "Spread interval");
		  translations.put("divide", "Dijeli");
		  translations.put("infinitfractionsop", "Dijeli brojnik i nazivnik po najvi\u0161oj vlasti koja je u nazivniku");
		  translations.put("divide_both_sides_of_equation", "Dijeli dvije strane jednad\u017ebe");
		  translations.put("either_all_variable_values_make_the_equation_true_or_none_do", "ili zadovoljiti sve promjenjive vrijednosti u jednad\u017ebu ili ne");
		  translations.put("eliminate_both_roots_in", "Uklonite dva korijena");
		  translations.put("eliminate_the_fractional_exponent_in", "Uklanjanje djelomicni eksponent u");
		  translations.put("eliminate_the_root_in", "Uklonite korijen u");
		  translations.put("warning_empty_term", "Prazna parametar nije dopu\u0161teno");
		  translations.put("enter_calculation_here", "Unesite problem ovdje");
		  translations.put("equal_to_zero", "jednak nuli");
		  translations.put("equation_identically_true", "Jednad\u017eba je identitet");
		  translations.put("equation_must_have_at_least_one_variable_to_solve", "Jednad\u017eba mora imati najmanje jednu varijablu za rje\u0161avanje");
		  translations.put("interpreter_error", "Pogre\u0161ka citanja izraz");
		  translations.put("evaluate", "Brojati");
		  translations.put("expand_the_binomial", "Podijeli binomna");
		  translations.put("expand_the_polynomial", "Podijeli polinom");
		  translations.put("expand_the_term", "Podijeli izraz");
		  translations.put("expand_the_trinomial", "Podijeli trinomin");
		  translations.put("exponent_has_no_base", "Eksponent nema osnova");
		  translations.put("express", "Izraziti");
		  translations.put("expression_must_be_an_equation_inequality_or_range_to_find_a_solution", "Izraz mora biti jednad\u017eba, nejednakost, ili interval pronaci rje\u0161enje");
		  // "factor" and "factor_out" hold the same text; the Cimbenici entries that follow each
		  // have their own wording even where their keys are close.
		  translations.put("factor", "Faktori");
		  translations.put("factor_difference_of_two_cubes", "Cimbenici koji izra\u017eavanja primjenjujuci promjenu dva kupolama");
		  translations.put("factor_out", "Faktori");
		  translations.put("highesttermop","Cimbenici najvi\u0161i pojam u izrazu");

		  translations.put("factor_out_the_perfect_root", "Cimbenici full root");
		  translations.put("factor_parts_of_the_expression", "Cimbenici dijelove govora");
		  translations.put("factor_quadratic_expression", "Cimbenici izraz kvadratna");
		  translations.put("factor_sum_of_two_cubes", "Cimbenici zbroj dva kupola");
		  translations.put("factordenominatorop", "Cimbenici nazivnik");

		  translations.put("factor_the_left_side_of", "Cimbenici lijevu stranu");
		  translations.put("factor_difference_of_two_squares", "Cimbenici koji izraz primjenom pravila za promjenu kvadrata");
		  translations.put("polynomiallimitop", "Nadi faktoring Pojam limita najvi\u0161u limitnu funkciju");
		  translations.put("nrootlimitop", "Nadi limitu sa zamjenom");
		  translations.put("rationalizeproductfractionop", "Nadi limitu racionalizacijom nazivnik" );
		  translations.put("derationalizeproductfractionop", "Nadi limitu racionalizacijom brojnik");
		  translations.put("flip_the_sign_of", "Promjena znak");
		  // Here the "for" and "_for" pair is written out side by side; both must stay present for
		  // lookups under either key to return text rather than null.
		  translations.put("for", "Za");
		  translations.put("_for", "za");
		  translations.put("from", "iz");
		  translations.put("from_both_sides_of_the_equation", "s obje strane jednad\u017ebe");
		  translations.put("from_the_left_side_of_equation", "s lijeve strane jednad\u017ebe");
		  translations.put("from_the_top_and_bottom_of_the_fraction", "iznad i ispod frakcije");
		  translations.put("remove_the_unnecessary_parentheses_for", "Uklanja nepotrebne nosace");
		  translations.put("get_rid_of_square_root_in_denominator_of", "Polo\u017eite korijen u nazivniku");
		  translations.put("get_rid_of_the_denominator", "Uklonite nazivnik");
		  translations.put("get_rid_of_the_fractions_in", "Uklonite frakcije u");
		  translations.put("has_an_even_exponent_so_negative_sign_of_base_cancels_itself_out", "ima par eksponent, tako da mo\u017eete ostaviti negativne znakove baze");
		  translations.put("has_an_odd_exponent_so_negative_sign_of_base_can_be_moved_to_front", "ima eksponent to, tako da negativni znakovi baze odoljeti govora");
		  translations.put("help", "Pomoci");
		  translations.put("however_a_value_raised_to_an_even_power_cannot_be_negative", "Medutim, par efektivna vrijednost ne mo\u017ee biti negativna");
		  translations.put("unknown_character", "Nepoznato simbol:");
		  translations.put("in_order_to_solve_this_equation_using_quadratic_formula_we_need_to_move_all_the_terms_to_the_left_side", "Da biste rije\u0161ili ovu kvadratnu jednad\u017ebu mora premjestiti sve uvjete u lijevoj strani jednad\u017ebe");
		  translations.put("indeterminate_form", "Nedefiniran oblik");
		  translations.put("into", "u");
		  translations.put("into_a_single_range", "u jednom razmaku");
		  translations.put("into_exponent_form", "u eksponencijalnom obliku");
		  translations.put("into_the_root_of_the_numerator_divided_by_the_root_of_the_denominator", "u korijenu nazivniku nazivniku korijena pjes\u00ebtuarme");
		  translations.put("into_two_inequalities", "dva nejednakosti");
		  translations.put("is", "to je");
		  translations.put("combine", "Zakaciti");
		  translations.put("combine_fractions_and_factors", "Objedinjavanje thyesatdhe cimbenike");
		  translations.put("combine_the_two_inequalities", "Objedinjavanje dva nejednakosti");
		  translations.put("lhospialrule","Pravilo L'Hospital");

		  // Two keys that differ by a few letters are both stored with identical text, so a lookup
		  // under either spelling succeeds. Removing one of them would make lookups under that
		  // spelling return null while the other still works.
		  translations.put("nortario_cannot_do_anything_with_that_input", "StepSolver ne mo\u017ee ni\u0161ta uciniti s tim podacima");
		  translations.put("nortario_cant_do_anything_with_that_input", "StepSolver ne mo\u017ee ni\u0161ta uciniti s tim podacima");
		  translations.put("nortario_cannot_solve_this_type_of_inequality_yet", "StepSolver ne rije\u0161i takvu nejednakost (jo\u0161)");
		  translations.put("may_be_any_number", "mo\u017ee biti bilo koji broj.");
		  translations.put("move", "Potez");
		  translations.put("move_factors_not_having", "Kator\u00ebt potezi koji nemaju");
		  translations.put("move_terms_around_in", "Premje\u0161tanje uvjete u");
		  translations.put("move_the_term", "Pojam potezi");
		  translations.put("multiply", "Pomno\u017eite");
		  translations.put("multiply_both_sides_by_1", "Pomno\u017ei obje strane s -1.");
		  translations.put("multiply_both_sides_of", "Pomno\u017ei obje strane");
		  translations.put("multiply_numerator_by_inverse_of_the_denominator", "Pomno\u017eite brojnik je nazivnik inverzna");
		  translations.put("multiply_together", "Pomno\u017eite");
		  translations.put("must_enter_math_expression_before_running", "Morate unijeti matematicke izraze izvr\u0161iti prije");
		  translations.put("must_run_test_before_saving_it", "Ukoliko pokrenete test prije spremanja");
		  // "there_is_no_solution_for_any_number" and "no_solution" map to equal text; the same
		  // holds further down for "of_equation" and "in_the_equation".
		  translations.put("there_is_no_solution_for_any_number", "Nema rje\u0161enja");
		  translations.put("no_solution", "Nema rje\u0161enja");
		  translations.put("none", "nijedan");
		  translations.put("numerator", "Brojac");
		  translations.put("of", "od");
		  translations.put("of_equation", "Jednad\u017eba");
		  translations.put("in_the_equation", "Jednad\u017eba");
		  translations.put("or", "ili");
		  translations.put("order_factors_for", "Cimbenici Narucite");
		  translations.put("outside_the_radical", "iz radikalne");
		  translations.put("please_input_a_number_1_to_9_or_a_variable_for_the_power_of_a_root", "Unesite broj 1-9, ili promjenjivu snagu korijena");
		  translations.put("please_input_a_number_or_a_variable_for_the_power_of_a_root", "Unesite broj ili promjenjivu snagu korijena");
		  translations.put("product_with_factor_zero_is_zero", "Proizvodi za faktor nula nula");
		  translations.put("pull_perfect_roots_out_of", "Izdahnite pun korijenja");
		  translations.put("pull_the_perfect_root_of", "Uzdisati full root");
		  translations.put("raise_both_sides_of", "Do dvije strane");
		  translations.put("reduce", "Psihijatar");
		  translations.put("reorder", "Cin");
		  translations.put("replace", "Zamijeniti");
		  translations.put("result", "Ishod");
		  // "output" keeps a trailing colon while "result" does not. The punctuation belongs to
		  // the value, so it differs by key even where the meaning is close.
		  translations.put("output", "Rezultat:");
		  translations.put("returndiff", "Povratak na izvornu derivata, sada s pojednostavljenim funkciji");
		  translations.put("returnintegral", "Povratak na izvorni integralni, sada s pojednostavljenim funkciji");
		  translations.put("returnlimit", "Povratak na izvornom limit, sada s pojednostavljenim funkciji");
		  translations.put("returnquotient", "Povratak na izvorni frakcije, brojnik i nazivnik sada pojednostavljen");
		  translations.put("carry_down_the", "Prepisati pamudifikuarin ");
		  translations.put("set", "Postavi");
		  translations.put("simplify", "Pojednostaviti");
		  // "infnitytoe" is used as it stands and maps to the same text as "simplify" just above
		  // it. Lookups need this exact key spelling.
		  translations.put("infnitytoe", "Pojednostaviti");
		  translations.put("limitdefinition", "Pojednostavite temeljno limit");
		  translations.put("simplifylimit", "Pojednostavite limita");
		  translations.put("simplify_the_product", "Pojednostavite proizvod");
		  translations.put("simplify_the_quotient", "Pojednostavite dio");
		  translations.put("simplify_the_root", "Pojednostavite korijen");
		  translations.put("simplify_the_sum", "Pojednostavite iznos");
		  translations.put("simplifyfunctionoflimit","Pojednostavite funkciju limit");

		  translations.put("no_solution_contradiction", "Buduci da su sve varijable uklonjene i rezultat je la\u017ean iskaz, jednad\u017eba je kontradikcija");
		  translations.put("identity_solution", "Buduci da su sve varijable uklonjene i rezultat je tocna tvrdnja, jednad\u017eba je identitet");
		  translations.put("once_the_variable_has_been_eliminated_in", "Od varijabli je eliminiran u");
		  translations.put("so_highest_order_terms_are_first", "tako da vi\u0161e uvjeti su prva");
		  translations.put("solution", "Otopina");
		  translations.put("solution_doesnt_satisfy_the_original_equation", "Rje\u0161enje ne zadovoljava izvorne jednad\u017ebe");
		  translations.put("solution_satisfy_the_original_equation", "Rje\u0161enje zadovoljava izvorni jednad\u017eba");
		  translations.put("solve_each_part_of_the_junction", "Odaberite bilo koji dio presude");
		  translations.put("solve_equation", "Rije\u0161ite jednad\u017ebu");
		  translations.put("solve_error", "Pogre\u0161ka rje\u0161enje");
		  translations.put("substitute", "Zamijeniti");
		  translations.put("internalsubstituionsop", "Zamijenite varijablu s");
		  translations.put("subtract","Sici");
		  translations.put("swap_the_sides_of_equation", "Promjena strane jednad\u017ebe");
		  translations.put("take_the_root_of_both_sides_of","Uzmi korijen obje strane");

		  // Logarithm rule phrases; the key "calculatelogarithmop1" ends in a digit, which is part
		  // of the key like any other character.
		  translations.put("lograisedtoproductop","Logaritam snage je eksponent puta logaritam baze");

		  translations.put("logdistributionopproduct","Logaritam proizvoda je zbroj logaritama faktora proizvoda.");
		  translations.put("logdistributionopquotient","Logaritam kvocijent je logaritam dividende minus logaritma djelitelj.");
		  translations.put("calculatelogarithmop1","Logaritam baze");
		  translations.put("the_value_of", "Vrijednost");
		  translations.put("therefore", "Dakle");
		  translations.put("to_both_sides_of", "obje strane");
		  translations.put("to_eliminate_the_exponent_on_the_left_side", "eliminirati eksponent na lijevoj strani");
		  translations.put("to_fit_quadratic_equation_format", "stane jednad\u017ebe formatu");
		  translations.put("to_get_lcd", "da biste dobili NZD");
		  translations.put("to_have_lowest_common_denominator", "ima najmanji zajednicki nazivnik (NZD)");
		  translations.put("to_the_other_side_of_equation", "s druge strane jednad\u017ebe");
		  translations.put("to_the_other_side_of_the_division_and_change_the_sign_of_the_exponent", "s druge strane frakcije i promijeniti znak eksponenciranje");
		  translations.put("to_the_power_of", "na snazi");
		  translations.put("too_many_equation_or_inequality_signs", "Mnogi znakovi jednad\u017eba ili nejednakost");
		  translations.put("top_and_bottom_by", "iznad i ispod");
		  translations.put("unmatched_absolute_value_found", "Pogre\u0161ka u postavljanju apsolutnu vrijednost");
		  translations.put("unmatched_parentheses_found", "Pogre\u0161ka u postavljanju nosace");
		  translations.put("use", "Primjena");

		  translations.put("exponentiallimitsop", "Koristite Pravilo limit za eksponencijalna izraza");

		  translations.put("usetheidentity", "Koristite identitet");
		  translations.put("use_quadratic_formula_on_equation", "Koristite kvadratnu formulu u jednad\u017ebi");
		  // These two keys carry identical values. As with other repeated literals, both entries
		  // refer to one interned String.
		  translations.put("to_have_the_lowest_common_denominator_then_add_them", "pomocu najmanji zajednicki nazivnik (NZD)");
		  translations.put("using_the_lowest_common_denominator_lcd", "pomocu najmanji zajednicki nazivnik (NZD)");
		  translations.put("variable_expected", "Ukoliko se varijabla");
		  translations.put("moveterm1", "Trebate skupini sve popularne pojmovi na jednoj strani i nepoznati pojmovi na druge.");
		  translations.put("with", "s");
		  translations.put("zero_factor_principle", "Pravila za nulu kao cimbenika:");
		  // Keyboard labels are stored in capitals. No case conversion happens in this method, so
		  // the capitalisation seen on screen comes from the value itself; the same applies to the
		  // uppercase graph headings below.
		  translations.put("keyboard_graph", "RASPORED");
		  translations.put("keyboard_solve", "RIJE\u0160ITI");

		  // Interface labels start here. "about" and "m_a" hold the same text, while "settings"
		  // and "m_settings" hold different text, so the m_ prefix does not imply a value shared
		  // with the unprefixed key.
		  translations.put("about", "O Nama");
		  translations.put("extra_functions", "Dodatne funkcije");
		  translations.put("basic", "Osnovni");
		  translations.put("cancel", "Otkazati");
		  translations.put("view_sub_steps", "Vidi pod-koraka");
		  translations.put("action_bar_buttons", "Tipke u akciji baru");
		  translations.put("home", "Pokretanje");
		  translations.put("settings", "Postavke");
		  translations.put("m_settings", "Konfiguracija");
		  translations.put("m_send_feedback", "Poslati komentar");
		  translations.put("m_graph", "Grafikon");
		  translations.put("m_camera", "Kamera");
		  translations.put("m_tos", "Uvjeti pruzanja usluge");
		  translations.put("m_a", "O Nama");
		  translations.put("m_help", "Pomoci");
		  translations.put("m_pp", "Izjava o privatnosti");
		  // The pg_ entries carry subject and difficulty labels. Each is a separate key, so adding
		  // a new level means adding its own put; nothing derives one label from another.
		  translations.put("pg_algebra", "Algebra");
		  translations.put("pg_trigonometry", "Trigonometrija");
		  translations.put("pg_limit", "Limit");
		  translations.put("pg_differentiation", "Derivacija");
		  translations.put("pg_integral", "Sastavni");
		  translations.put("pg_easy", "Jednostavan");
		  translations.put("pg_medium", "Prosjecan");
		  translations.put("pg_advanced", "Te\u017eak");
		  translations.put("please_enter", "Molimo unesite prvo zadatak.");
		  translations.put("m_add_function", "Dodaj funkciju");
		  translations.put("worksheet", "Radni list");
		  translations.put("problem_generator", "Generator du\u017enosti");
		  translations.put("m_save", "Spremi");
		  translations.put("m_share", "Raspr\u0161iti");
		  translations.put("failed_to_save_the_file", "\u0160tednja je neuspje\u0161an");
		  translations.put("file_saved_successfully", "Datoteka je uspje\u0161no spremljen.");
		  translations.put("file_is_already_saved", "Datoteka vec se sprema.");
		  translations.put("favorites", "Omiljene");
		  translations.put("generate", "Generirati");
		  translations.put("m_add_fv", "Dodaj u favorite");
		  translations.put("edit", "Uredi");
		  translations.put("graph", "Grafikon");
		  translations.put("you_havent_added_any_favorites_yet", "Niste dodali nijednu favorita zadatak, jo\u0161!");
		  translations.put("use_the_following_buttons_to_add_a_problem_to_your_history", "Koristite gumbe ispod kako bi dodali problem u va\u0161oj prici");
		  translations.put("next", "Drugo");
		  translations.put("mm_is_a", "StepSolver rije\u0161iti matematickih problema korak po korak");

		  translations.put("pg_expression", "Izraz");
		  // A value can be a whole paragraph with several sentences. HashMap stores the reference,
		  // so there is no length limit beyond what a String can hold.
		  translations.put("as_a_start_up_we_are", "Kao start-up, mi se stalno dodajuci nove znacajke i pobolj\u0161anja u aplikaciji. Hvala na strpljenju i vjeri u na\u0161 proizvod.");
		  translations.put("solve", "Rije\u0161iti");

		  translations.put("m_grid", "Predstava / sakriti Grid");
		  translations.put("how_to_input", "\u0160to se tice podataka?");
		  translations.put("pg_difficulty", "Te\u0161koca");
		  translations.put("how_to_generaten_a_problem", "Kako generirati problema?");
		  translations.put("help_using_worksheet", "Pomozite pomocu lista?");
		  translations.put("help_using_graph", "Pomozite pomocu graf?");
		  translations.put("choose_the_problem_you_want_to_learn_how_to_input", "Izabrati problem koji \u017eelite nauciti kako napisati");
		  translations.put("show_steps", "Prika\u017ei korake");
		  translations.put("error", "Pogre\u0161ka");

		  translations.put("was_this_helpful", "Je li vam ovo pomoglo?");
		  translations.put("rf_good_to_hear", "Hvala. \u017delim");
		  translations.put("rf_can_we_make_better", "Mo\u017eemo li popraviti?");
		  translations.put("rate", "Stopa");
		  translations.put("saving", "Odr\u017eavanjem");
		  translations.put("added_to_favorites", "Dodano u omiljene");
		  translations.put("nothing_to_save", "Ni\u0161ta u\u0161tedjeti");

		  // Notation choices for derivatives; the values contain spaces around the slash and an
		  // apostrophe, both literal.
		  translations.put("notation_for_differentiation", "Napomena derivat");
		  translations.put("language", "Jezik");
		  translations.put("leibnizs_notation_ddx", "Obilje\u017eavanje prema Leibniz d / dx");
		  translations.put("lagranges_notation_fx", "Obilje\u017eavanje prema Lagrange f '(x)");

		  // Animation speed labels follow as short single-word entries, each looked up on its own.
		  translations.put("animation_speed", "Brzina animacije");
		  translations.put("slow", "Spora");
		  translations.put("normal", "Normalan");
		  translations.put("fast", "Brzo");
		  translations.put("no_animation", "Bez animacije");
		  translations.put("version", "Verzia");
		  translations.put("branches", "dijelovi");
		  translations.put("edit_description", "Opis uredivanje");
		  translations.put("contribute", "Doprinijeti");
		  translations.put("write_here_the_correct_description", "Pi\u0161ite ovde tocan opis");
		  translations.put("thank_you_for_your_submission", "Hvala vam na va\u0161em doprinosu");
		  translations.put("method", "Nacin");
		  // Exclamation marks, periods and other sentence punctuation are part of the value and
		  // are returned unchanged.
		  translations.put("oops_something_went_wrong_please_try_again", "Ups! Ne\u0161to je po\u0161lo po zlu. Molim te poku\u0161aj ponovno.");

		  translations.put("welcome_to_nortario", "Dobrodo\u0161li u StepSolver");
		  translations.put("click_inside_the_square_to_input_expression", "Kliknite unutar kruga za unos izraza");
		  translations.put("open_source_credits", "Otvorenog koda kredita");
		  // Escapes for letters not used in the earlier groups behave identically: one char each
		  // in the stored value.
		  translations.put("credits", "Zahvaljuju\u0107i");

		  // One of the longest keys. Key length affects only hashing and equality cost, not
		  // behaviour, and with hash caching a repeated key object pays the hashing cost once.
		  translations.put("sorry_your_version_of_the_nortario_is_old_please_download_the_latest_version_from_the_play_store", "\u017dao nam je, va\u0161 verzija StepSolver je stara. Molimo, preuzmite najnoviju verziju s Play Store.");
		  translations.put("version_outofdate", "Stara verzija");
		  translations.put("update", "A\u017euriranje");
		  translations.put("where_u_", "gdje je: u =");
		  translations.put("couldnt_launch_the_market", "Ne mogu pokrenuti Google Play");
		  translations.put("result_is_too_large_to_calculate", "Rezultat je prevelik za izra\u010dunavanje");
		  translations.put("assuming_c_and_d_are_positive", "uz pretpostavku c i d su pozitivni");
		  translations.put("assuming_z_is_positive", "uz pretpostavku z pozitivna");

		  // Graph analysis headings are stored uppercase, including the escaped letters, which are
		  // written with the escapes of the uppercase forms rather than changed by any case
		  // conversion.
		  translations.put("domain", "DOMENA");
		  translations.put("zeros", "NULE");
		  translations.put("symmetry", "SIMETRIJA");
		  translations.put("asymptotes", "ASYMPTOTES");
		  translations.put("horizontal", "HORIZONTALNA");
		  translations.put("vertical", "VERTIKALNI");
		  translations.put("oblique", "POSREDAN");
		  translations.put("extreme_points", "KRAJNJIH TO\u010cAKA");
		  translations.put("increasing_and_decreasing_intervals", "POVE\u0106ANJE ILI SMANJENJE INTERVALA");
		  translations.put("graph_analysis", "Grafikon analiza");
		  translations.put("inflection_points", "INFLEKSIJE TO\u010cAKA");
		  translations.put("inflection_intervals", "INFLEKSIJE INTERVALIMA");
		  translations.put("but_we_will_analyse_in", "ali \u0107emo analizirati u");
		  translations.put("analysing", "analiziranje");


		  // "factor_sum_of_two_quartics" and "factor_difference_of_two_quartics" sit beside the
		  // earlier cube and square entries but are separate keys with their own values.
		  translations.put("factor_sum_of_two_quartics", "Faktor zbroj dva quartics");
		  translations.put("factor_difference_of_two_quartics", "Faktor razlika od dva quartics");
		  translations.put("language_credits", "Jezi\u010dni kredita");
		  translations.put("odd", "neparan");
		  translations.put("even", "parni");
		  translations.put("neither", "ni");
		  translations.put("zero_at", "nula na");
		  // Explanatory sentences about angle units; each value ends with its own punctuation or
		  // none, exactly as written.
		  translations.put("radian_is_default_not_degree", "Radijan je zadana, a ne stupanj.");
		  translations.put("if_you_want_to_use_degrees_press_the_button", "Ako \u017eelite koristiti stupnjeva pritisnite gumb");
		  translations.put("font_size", "Veli\u010dina fonta");
		  translations.put("large", "Veliki");
		  translations.put("extra_large", "Iznimno velik");
		  translations.put("info", "Info");
		  translations.put("quick_support_responses", "");
		  translations.put("video_add_message", "");
		  translations.put("premium", "");
		  translations.put("upgrade", "");
		  translations.put("upgrade_for", "");
		  translations.put("no_ads", "");
		  translations.put("in_app_billing_is_not_available", "");
		  translations.put("upgrade_to_premium", "");
		  translations.put("watch_video", "");
		  // "premission_write_message" is used as it stands. It is a different key from
		  // "permission_write_storage" further down, and each returns its own text.
		  translations.put("premission_write_message", "Zapisivanje vanjske pohrane omogu\u0107uje nam spremanje slika. Dopustite ovu dozvolu u Postavkama aplikacije.");
		  translations.put("to_see_all_steps", "Da biste vidjeli sve korake nadogradite na premium.");
		  translations.put("reached_limit_exercises", "Dosegli ste granicu vje\u017ebi za danas.");
		  translations.put("history", "Povijest");
		  // The ocr_ entries group camera and image messages by prefix only; as elsewhere, each
		  // key is matched whole.
		  translations.put("ocr_could_not_read", "Nije mogu\u0107e pro\u010ditati matemati\u010dki problem, poku\u0161ajte ponovno");
		  translations.put("ocr_start_dragging_crop", "Povucite za promjenu veli\u010dine");
		  translations.put("ocr_processing_image", "Obrada slike");
		  translations.put("ocr_taking_picture", "Snimanje");
		  translations.put("ocr_no_internet", "Nije uspjelo povezivanje s poslu\u017eiteljem. Provjerite internetsku vezu i poku\u0161ajte ponovno");
		  translations.put("ocr_camera_permission", "Potrebna je dozvola kamere. Dopustite u postavkama aplikacije dodatne funkcije.");
		  translations.put("premium_photo_description", "Snimite fotografiju i prona\u0111ite rje\u0161enje");
		  translations.put("generic_error_message", "Do\u0161lo je do neo\u010dekivane pogre\u0161ke. Molimo poku\u0161ajte ponovo kasnije.");
		  translations.put("generate_problem", "Stvorite problem");
		  translations.put("delete", "Izbrisati");
		  translations.put("take_picture", "Uslikaj");
		  translations.put("variable_choice", "Odaberite varijablu");
		  translations.put("choose_variable_to_solve_for", "Rije\u0161ite za koju varijablu?");
		  translations.put("dark_mode", "Mra\u010dni na\u010din rada");
		  translations.put("previous", "prija\u0161nji");
		  translations.put("mm_cannot_solve", "Ne mogu se rije\u0161iti");
		  // Short button labels; "ok" is lowercase as a key, and lookups with another
		  // capitalisation would not match it.
		  translations.put("ok", "U redu");
		  translations.put("store_not_available", "Trgovina nije dostupna");
		  translations.put("restore_purcahse", "");
		  // The final group of permission and feature-request texts. Once the last put below has
		  // run, every entry is in place before the map is published.
		  translations.put("permission_allow_in_app_settings", "Omogu\u0107ite to dopu\u0161tenje u postavkama aplikacije.");
		  translations.put("permission_write_storage", "Da bismo StepSolver rije\u0161ili probleme izvan mre\u017ee, moramo spremiti datoteke metapodataka u svoj telefon. Pisanje dopu\u0161tenja za vanjsku pohranu omogu\u0107ava nam to.");
		  translations.put("propose_feature_title", "Predlo\u017eite zna\u010dajku");
		  // This is the last put; any new entry must be added above the assignment that follows,
		  // or it would not be in the published map.
		  translations.put("propose_feature_description", "Ne vidite ono \u0161to tra\u017eite ili imate neku dobru ideju? Pomozite nam da ga napravimo tako \u0161to \u0107ete dati prijedlog");

		  // In the calling thread this assignment runs only after every put above has finished, so
		  // readers that go through LocalizedStrings.strings get the whole table at once and never a
		  // half-filled one. The wrapper is a read-only view: put, remove or clear on it throw
		  // UnsupportedOperationException. The underlying map is the local translations, which no
		  // other code holds, so the view cannot change after this line.
		  LocalizedStrings.strings = Collections.unmodifiableMap(translations);
	}
}
