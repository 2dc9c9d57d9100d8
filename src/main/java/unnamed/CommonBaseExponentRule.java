package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a rule whereby terms with a common base that have associated powers are multiplied by
 * adding the exponents, one of which may be a root (reciprocal exponent).
 */

public class CommonBaseExponentRule extends ComposedExpression
   {
   /**
    * Construct a rule from the terms of a product and the sub-solutions that rewrite them.
    * 
    * @param terms
    *           An array of term expressions that constitute the terms in the product
    * @param solutions
    *           The sub-solutions: conversion of the terms into exponent form and addition of the
    *           exponents
    */

   public CommonBaseExponentRule ( Expression [ ] terms, Solution [ ] solutions )
      {
      super(terms, solutions);
      }

   
   /**
    * Build a power with the common base of the specified operands whose exponent is the sum of the
    * operands' exponents.
    * 
    * @param operands
    *           An array of operands that are either powers or plain terms, all with the same base
    * @param negated
    *           Initial negation of the result, combined with the negation of each operand
    * @return A power on the common base with the exponents added, where negation is factored out
    *         into an overall negation
    */
   
   public static PowerExpression buildCommonBaseProduct ( Expression [ ] operands, boolean negated )
      {
      // The common base is taken from the first operand, which must exist; a power contributes its
      // base and any other term contributes itself.
      Expression firstOperand = (operands[0].getType() == Expression.ExpressionType.RAISEDEXPRESSION) ?
                                              ((PowerExpression)operands[0]).getBase() : operands[0];

      // Copy the first operand and make it positive; it will be the common base.
      Expression commonBase = firstOperand.copy();
      // Only the returned power carries a sign, so the base is kept positive and the operand signs
      // are folded in below.
      commonBase.setNegated(false);

      // Accumulate the exponents of operands and check for negation.
      List<Expression> terms = new ArrayList<>();
      for (Expression o : operands)
         {
         // A power contributes a copy of its exponent; a plain term contributes an implicit
         // exponent of 1.
         if (o.getType() == Expression.ExpressionType.RAISEDEXPRESSION)
            { 
            PowerExpression p = (PowerExpression)o;
            terms.add(p.getExponent().copy());
            }
         else
            terms.add(new Constant(1));
         // XOR makes an even count of negated operands cancel: starting from false, two negated
         // operands give a positive result.
         negated ^= o.isNegated();
         }
      
      // Add the exponents to create a single exponent that has the common base.
      Expression sum = new SumTerm(terms.toArray(new Expression[0]));
      // A sum that evaluates to a number collapses to one constant, so x^2 times x^3 gets exponent
      // 5 rather than 2 + 3; otherwise the symbolic sum is kept.
      Expression exponent = sum.isNumber() ? new Constant(sum.getIntValue()) : sum;
      PowerExpression commonBasePower = new PowerExpression(commonBase, exponent);
      commonBasePower.setNegated(negated);
      
      return commonBasePower;
      }
   
   
   /**
    * Construction factory method that validates and creates an instance of the rule using
    * specified terms.
    * 
    * @param terms
    *           The terms modified by the rule
    * @return A rule if the terms are amenable to the rule, otherwise null
    */

   public static Solution createRule ( Expression [ ] terms )
      {
      // A root's radicand, a power's base, or any other term as a whole, must match the first
      // one, ignoring parentheses; the first mismatch returns null.
      int numberOfTerms = terms.length;
      Solution [ ] conversions = new Solution [ numberOfTerms ];
      int numberOfRaisedTerms = 0;   
      boolean roots = false;
      
      // Evaluate each of the terms to check for a common base and solution compatibility.
      Expression commonBase = null;
      for (int i = 0; i < numberOfTerms; i++)
         {
         if (terms[i].getType() == Expression.ExpressionType.ROOT)
            {
            RootExpression rootOperand = (RootExpression)terms[i];
            if (commonBase == null)
               commonBase = rootOperand.getRadicand();
            else 
               if (!ExpressionEquality.isEqualIgnoringParentheses(rootOperand.getRadicand(), commonBase))
                  return null;
            // Every index of conversions gets a sub-solution: roots a conversion to exponent form,
            // other terms a ConstantExpression.
            conversions[i] = new ExponentFormConversion(rootOperand);
            roots = true;
            }
         else
            {
            Expression termBase = (terms[i].getType() == Expression.ExpressionType.RAISEDEXPRESSION) ?
                                              ((PowerExpression)terms[i]).getBase() : terms[i];
            if (commonBase == null)
               commonBase = termBase;
            else 
               if (!ExpressionEquality.isEqualIgnoringParentheses(termBase, commonBase))
                  return null;
            conversions[i] = new ConstantExpression(terms[i]);
            }
         // Root terms have type ROOT, so only RAISEDEXPRESSION terms are counted here.
         if (terms[i].getType() == Expression.ExpressionType.RAISEDEXPRESSION)
            numberOfRaisedTerms++;
         }

      // Without at least one power there is nothing to add, so only roots or only plain terms give
      // no rule.
      if (numberOfRaisedTerms == 0)  // No powers
         return null;
         
      // Only powers and plain terms, so the exponents are added in a single step.
      if (!roots)
         return new ExponentAddition(terms);

      Solution [ ] terms2 = new Solution [ 2 ];
      terms2[0] = new FractionStepBase(null, conversions);
      CompositeTerm product;
      try
         {
         product = (Product)terms2[0].getResult();
         }
      catch (EvaluationException x)
         {
         // If the converted product cannot be evaluated, no rule is offered.
         return null;
         }
      
      // Create a second solution that adds the exponents.
      terms2[1] = new ExponentAddition(product.getOperands());

      // Return a complete solution.
      return new CommonBaseExponentRule(terms, terms2);
      }

   
   /**
    * Describe the step as multiplying the operands.
    */

   @Override
   public Description describe ( )
      {
      // Operands are joined as "a, b and c": commas before all but the last two, "and" before the
      // last, nothing for a single operand.
      Description description = new Description();
      description.addText("Multiply", false, true);
      int numberOfOperands = operandArray.length;
      for (int i = 0; i < numberOfOperands; i++)
         {
         description.addExpression(operandArray[i]);
         if (i < numberOfOperands - 2)
            description.addText(", ");
         else if (i == numberOfOperands - 2)
            description.addText("and", true, true);
         }
         
      return description;
      }
   
   
   /**
    * Represents a step that converts a root to an exponent by creating an overall fraction for the
    * reciprocal exponent.  This step precedes adding the exponents on a common base.
    *
    */

   public static class ExponentFormConversion extends BaseRule
      {
      /**
       * Construct a step that converts a root to an exponent by creating an overall fraction for
       * the reciprocal exponent.
       * 
       * @param conversion
       *           The expression addressed by the rule
       */

      public ExponentFormConversion ( RootExpression conversion )
         {
         super(conversion);
         }

      
      /**
       * {@inheritDoc}
       */
      
      @Override
      public Description describe ( )
         {
         Description description = new Description();
         description.addText("Convert",false,true);
         description.addExpression(operands[0]);
         description.addText("into exponent form",true,false);
         
         return description;
         }


      /**
       * {@inheritDoc}
       */
      
      @Override
      public Expression getResult ( ) throws EvaluationException
         {
         // An nth root becomes a power with exponent 1/n, e.g. the cube root of x becomes x^(1/3);
         // the root's negation moves onto the power.
         RootExpression rootConversion = (RootExpression)operands[0];
         Division reciprocalExponent = new Division(new Constant(1), rootConversion.getIndex());
         
         PowerExpression rewrite = new PowerExpression(rootConversion.getRadicand().copy(), reciprocalExponent);
         
         return rewrite.setNegated(operands[0].isNegated());
         }
      }
   

   /**
    * Represents a step that adds the exponents of powers that have common bases to form a single
    * power.
    *
    */

   public static class ExponentAddition extends BaseRule
      {
      /**
       * Construct a step that adds the exponents of powers that have common bases to form a single
       * power.
       * 
       * @param conversions
       *           The terms that are now in exponent format that addressed by the rule
       */

      public ExponentAddition ( Expression [ ] conversions )
         {
         super(conversions);
         }

      
      /**
       * {@inheritDoc}
       */
      
      @Override
      public Description describe ()
         {
         Description description = new Description();
         description.addText("Multiply", false, true);
         int numberOfOperands = operands.length;
         for (int i = 0; i < numberOfOperands; i++)
            {
            description.addExpression(operands[i]);
            if (i < numberOfOperands - 2)
               description.addText(", ");
            else if (i == numberOfOperands - 2)
               description.addText("and", true, true);
            }
         description.addText("by adding the exponents on common base",true,false);
            
         return description;
         }


      /**
       * {@inheritDoc}
       */
      
      @Override
      public Expression getResult ( )
         {
         // The step's own negation is the starting sign that operand signs are XORed into.
         return buildCommonBaseProduct(operands, negated);
         }
      }
   }
