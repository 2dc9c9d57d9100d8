/*
 * Holds process-wide static state for the solver: a wall-clock deadline with a saved copy so
 * time-outs can be switched off and on, the current input and expressions, a few global switches,
 * and six Flags objects full of booleans. Callers read and write the fields directly or through
 * thin accessors. setTimeoutEnabled moves the deadline between deadline and savedDeadline, and
 * reset swaps every Flags set for a fresh object and clears DomainHelper.current. Because reset
 * replaces the objects rather than clearing them, code that kept a reference to an old Flags set
 * keeps seeing the old values.
 */
package unnamed;

/**
 * The solver's shared switches and state: the deadline of the current solve, the input being
 * solved, and the flag sets the rules read and set (settings, current, instance, state).
 */
public class Config {
    /**
     * Time (System.currentTimeMillis) after which the evaluator stops giving steps.
     */
    public static long deadline = Long.MAX_VALUE;
    /**
     * Holds the deadline while time-outs are off, so setTimeoutEnabled(true) can put it back; its
     * value only matters between a disable and the next enable.
     */
    public static long savedDeadline = Long.MAX_VALUE;
    /**
     * Kept apart from timeLimit below; nothing here ties the two together, so changing one leaves
     * the other at its own value.
     */
    public static int timeLimitSeconds = 5;
    /**
     * Time limit of the function analysis, in seconds.
     */
    public static long timeLimit = 5;
    /**
     * This class never writes input, currentExpression, currentInput or debugInfo itself, and
     * reset leaves them as they are, so their values last until other code replaces them.
     */
    public static String input;
    public static Expression currentExpression;
    public static Expression currentInput;
    public static String debugInfo;
    /**
     * Starts true, matching a live deadline; setTimeoutEnabled compares its argument against this
     * field to decide whether there is anything to save or restore.
     */
    public static boolean timeoutEnabled = true;
    /**
     * These global switches are not part of reset, so they keep their values from one solve to the
     * next until set again.
     */
    public static boolean autoSimplify = true;
    public static boolean enabled = true;
    public static boolean plotting = false;
    public static boolean superscriptSign = false;
    public static boolean skipZeroLimitCheck = false;

    /**
     * Each set is its own Flags object, so the same field name, for example enabled, can be on in
     * one set and off in another; which set a rule consults depends on the caller.
     */
    public static Flags settings = new Flags();
    public static Flags current = new Flags();
    public static Flags instance = new Flags();
    public static Flags state = new Flags();
    public static Flags option = new Flags();
    public static Flags keepQuotientPowers = new Flags();

    /**
     * Without a time-out the deadline is lifted; turning it on again restores it.
     */
    public static void setTimeoutEnabled(boolean enabled) {
        // The guard keeps repeated calls harmless: with deadline 1000, a second disable in a row
        // would otherwise save Long.MAX_VALUE over 1000, and the later enable would restore no
        // limit at all.
        if (enabled == timeoutEnabled) {
            return;
        }
        timeoutEnabled = enabled;
        if (enabled) {
            // Restores whatever the last disable saved, for example 1000, not a newly computed
            // time.
            deadline = savedDeadline;
        } else {
            // Saved before it is overwritten, so while time-outs are off a comparison of the
            // current time against deadline never passes.
            savedDeadline = deadline;
            deadline = Long.MAX_VALUE;
        }
    }

    /**
     * Only a getter exists; superscriptSign is changed by writing the public field directly.
     */
    public static boolean useSuperscriptSign() {
        return superscriptSign;
    }

    /**
     * Writes the enabled field of the option Flags set, not the static Config.enabled that
     * setEnabled below changes.
     */
    public static void setOption(boolean enabled) {
        option.setEnabled(enabled);
    }

    public static void setAutoSimplify(boolean enabled) {
        autoSimplify = enabled;
    }

    public static void setEnabled(boolean enabled) {
        // Qualified with the class name because the parameter shadows the static field; without it
        // the assignment would only change the parameter.
        Config.enabled = enabled;
    }

    /**
     * Only a getter exists; plotting is changed by writing the public field directly.
     */
    public static boolean isPlotting() {
        return plotting;
    }

    /**
     * Puts every flag set back to its default.
     */
    public static void reset() {
        // Fresh objects restore each field's initializer, so expandEnabled, simplifyEnabled,
        // stepsEnabled, trigRuleEnabled and recording come back true and every other flag comes
        // back false.
        settings = new Flags();
        current = new Flags();
        instance = new Flags();
        state = new Flags();
        option = new Flags();
        keepQuotientPowers = new Flags();
        // Only the flag changes; deadline and savedDeadline keep their values, as do the global
        // switches and the input fields.
        timeoutEnabled = true;
        // the domain belongs to the input it was found for
        DomainHelper.current = null;
    }

    /**
     * A set of on/off switches the rules read and set while they work.
     */
    public static class Flags {
        /**
         * Every field is public and starts false except expandEnabled, simplifyEnabled,
         * stepsEnabled, trigRuleEnabled and recording, which start true; several fields have only
         * a getter or only a setter, and code reaches them through the field itself.
         */
        public boolean aborted = false;
        public boolean allowPowerForms = false;
        public boolean allowSecantPower = false;
        public boolean allowSinPower = false;
        public boolean assumeNonZero = false;
        public boolean assumePositive = false;
        public boolean cancelled = false;
        public boolean checkDomain = false;
        public boolean checkRange = false;
        public boolean cosecantMode = false;
        public boolean cosecantSquared = false;
        public boolean cosineQuotient = false;
        public boolean cosineRewrite = false;
        public boolean cosineToSine = false;
        public boolean cotangentSquared = false;
        public boolean deepRecursion = false;
        public boolean differentiating = false;
        public boolean disabled = false;
        public boolean enabled = false;
        public boolean exactMode = false;
        public boolean expandDoubleAngle = false;
        /**
         * Defaults to true, so a new Flags set allows expansion until something turns it off.
         */
        public boolean expandEnabled = true;
        public boolean expandSquares = false;
        public boolean flag = false;
        public boolean integralCosine = false;
        public boolean integralSecant = false;
        public boolean integralSimplified = false;
        public boolean integralTracked = false;
        public boolean integrating = false;
        public boolean interrupted = false;
        public boolean keepVariableRadicands = false;
        public boolean limitTracked = false;
        public boolean logRuleBlocked = false;
        public boolean logRuleUsed = false;
        public boolean nestedEvaluation = false;
        public boolean noCosine = false;
        public boolean noSecant = false;
        public boolean noSine = false;
        public boolean noTangent = false;
        public boolean omitAbsoluteValue = false;
        public boolean plainEvaluation = false;
        public boolean productRewrite = false;
        public boolean reduceDoubleAngle = false;
        public boolean rejectAbsoluteValues = false;
        public boolean restricted = false;
        public boolean rewriteFlagged = false;
        public boolean ruleApplied = false;
        public boolean secantMode = false;
        public boolean secantSquared = false;
        public boolean secantTangent = false;
        public boolean simplifyEnabled = true;
        public boolean sineQuotient = false;
        public boolean sineRewrite = false;
        public boolean sineToCosine = false;
        public boolean skipLog = false;
        public boolean small = false;
        public boolean squareRewrite = false;
        public boolean stepCollection = false;
        public boolean stepMode = false;
        /**
         * Read back inverted through isStepsDisabled, so a fresh set reports steps as not
         * disabled.
         */
        public boolean stepsEnabled = true;
        public boolean sumToProduct = false;
        public boolean sumToProductUsed = false;
        public boolean tangentMode = false;
        public boolean tangentSquared = false;
        public boolean tracing = false;
        public boolean trigIdentityUsed = false;
        public boolean trigRuleEnabled = true;
        public boolean trigonometryUsed = false;
        public boolean verbose = false;

        /**
         * The getters return the field as stored, except isStepsDisabled, which inverts
         * stepsEnabled, and isCosineRuleDisabled and isSineRuleDisabled further down, which each
         * combine two fields.
         */
        public boolean isCheckDomain() {
            return checkDomain;
        }

        public boolean isCheckRange() {
            return checkRange;
        }

        public boolean isCosineRewrite() {
            return cosineRewrite;
        }

        public boolean isDeepRecursion() {
            return deepRecursion;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isExactMode() {
            return exactMode;
        }

        public boolean isExpandDoubleAngle() {
            return expandDoubleAngle;
        }

        public boolean isExpandEnabled() {
            return expandEnabled;
        }

        public boolean isLogRuleBlocked() {
            return logRuleBlocked;
        }

        public boolean isNestedEvaluation() {
            return nestedEvaluation;
        }

        public boolean isNoCosine() {
            return noCosine;
        }

        public boolean isNoSecant() {
            return noSecant;
        }

        public boolean isNoSine() {
            return noSine;
        }

        public boolean isNoTangent() {
            return noTangent;
        }

        public boolean isProductRewrite() {
            return productRewrite;
        }

        public boolean isReduceDoubleAngle() {
            return reduceDoubleAngle;
        }

        public boolean isRestricted() {
            return restricted;
        }

        public boolean isRewriteFlagged() {
            return rewriteFlagged;
        }

        public boolean isRuleApplied() {
            return ruleApplied;
        }

        public boolean isSimplifyEnabled() {
            return simplifyEnabled;
        }

        public boolean isSineRewrite() {
            return sineRewrite;
        }

        public boolean isSkipLog() {
            return skipLog;
        }

        public boolean isSmall() {
            return small;
        }

        public boolean isSquareRewrite() {
            return squareRewrite;
        }

        public boolean isStepMode() {
            return stepMode;
        }

        /**
         * Negates the stored field: stepsEnabled true gives false here, and there is no separate
         * stepsDisabled field to set.
         */
        public boolean isStepsDisabled() {
            return !stepsEnabled;
        }

        public boolean isSumToProduct() {
            return sumToProduct;
        }

        public boolean isTrigRuleEnabled() {
            return trigRuleEnabled;
        }

        public boolean keepVariableRadicands() {
            return keepVariableRadicands;
        }

        public boolean omitAbsoluteValue() {
            return omitAbsoluteValue;
        }

        public boolean rejectAbsoluteValues() {
            return rejectAbsoluteValues;
        }

        /**
         * The setters only store the value; none checks or clears a related field, so a pair such
         * as sineToCosine and cosineToSine can both be on at once.
         */
        public void setAborted(boolean aborted) {
            this.aborted = aborted;
        }

        public void setAllowPowerForms(boolean allowPowerForms) {
            this.allowPowerForms = allowPowerForms;
        }

        public void setAllowSecantPower(boolean allowSecantPower) {
            this.allowSecantPower = allowSecantPower;
        }

        public void setAllowSinPower(boolean allowSinPower) {
            this.allowSinPower = allowSinPower;
        }

        public void setAssumeNonZero(boolean assumeNonZero) {
            this.assumeNonZero = assumeNonZero;
        }

        public void setAssumePositive(boolean assumePositive) {
            this.assumePositive = assumePositive;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setCheckDomain(boolean checkDomain) {
            this.checkDomain = checkDomain;
        }

        public void setCheckRange(boolean checkRange) {
            this.checkRange = checkRange;
        }

        public void setCosecantMode(boolean cosecantMode) {
            this.cosecantMode = cosecantMode;
        }

        public void setCosecantSquared(boolean cosecantSquared) {
            this.cosecantSquared = cosecantSquared;
        }

        public void setCosineQuotient(boolean cosineQuotient) {
            this.cosineQuotient = cosineQuotient;
        }

        public void setCosineRewrite(boolean cosineRewrite) {
            this.cosineRewrite = cosineRewrite;
        }

        public void setCosineToSine(boolean cosineToSine) {
            this.cosineToSine = cosineToSine;
        }

        public void setCotangentSquared(boolean cotangentSquared) {
            this.cotangentSquared = cotangentSquared;
        }

        public void setDeepRecursion(boolean deepRecursion) {
            this.deepRecursion = deepRecursion;
        }

        /**
         * Unlike most fields in this block, differentiating has both a getter and a setter.
         */
        public boolean isDifferentiating() {
            return differentiating;
        }

        public void setDifferentiating(boolean differentiating) {
            this.differentiating = differentiating;
        }

        /**
         * Sets this set's own enabled field; Config.setOption reaches the option set through this
         * method.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setExactMode(boolean exactMode) {
            this.exactMode = exactMode;
        }

        public void setExpandDoubleAngle(boolean expandDoubleAngle) {
            this.expandDoubleAngle = expandDoubleAngle;
        }

        public void setExpandEnabled(boolean expandEnabled) {
            this.expandEnabled = expandEnabled;
        }

        public void setExpandSquares(boolean expandSquares) {
            this.expandSquares = expandSquares;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setIntegralCosine(boolean integralCosine) {
            this.integralCosine = integralCosine;
        }

        public void setIntegralSecant(boolean integralSecant) {
            this.integralSecant = integralSecant;
        }

        public void setIntegralSimplified(boolean integralSimplified) {
            this.integralSimplified = integralSimplified;
        }

        public void setIntegralTracked(boolean integralTracked) {
            this.integralTracked = integralTracked;
        }

        public void setIntegrating(boolean integrating) {
            this.integrating = integrating;
        }

        public void setInterrupted(boolean interrupted) {
            this.interrupted = interrupted;
        }

        public void setLimitTracked(boolean limitTracked) {
            this.limitTracked = limitTracked;
        }

        public void setLogRuleUsed(boolean logRuleUsed) {
            this.logRuleUsed = logRuleUsed;
        }

        public void setNestedEvaluation(boolean nestedEvaluation) {
            this.nestedEvaluation = nestedEvaluation;
        }

        public void setPlainEvaluation(boolean plainEvaluation) {
            this.plainEvaluation = plainEvaluation;
        }

        public void setReduceDoubleAngle(boolean reduceDoubleAngle) {
            this.reduceDoubleAngle = reduceDoubleAngle;
        }

        public void setRuleApplied(boolean ruleApplied) {
            this.ruleApplied = ruleApplied;
        }

        public void setSecantMode(boolean secantMode) {
            this.secantMode = secantMode;
        }

        public void setSecantSquared(boolean secantSquared) {
            this.secantSquared = secantSquared;
        }

        public void setSecantTangent(boolean secantTangent) {
            this.secantTangent = secantTangent;
        }

        public void setSimplifyEnabled(boolean simplifyEnabled) {
            this.simplifyEnabled = simplifyEnabled;
        }

        public void setSineQuotient(boolean sineQuotient) {
            this.sineQuotient = sineQuotient;
        }

        public void setSineToCosine(boolean sineToCosine) {
            this.sineToCosine = sineToCosine;
        }

        public void setSmall(boolean small) {
            this.small = small;
        }

        public void setStepCollection(boolean stepCollection) {
            this.stepCollection = stepCollection;
        }

        public void setStepMode(boolean stepMode) {
            this.stepMode = stepMode;
        }

        public void setStepsEnabled(boolean stepsEnabled) {
            this.stepsEnabled = stepsEnabled;
        }

        public void setSumToProduct(boolean sumToProduct) {
            this.sumToProduct = sumToProduct;
        }

        public void setSumToProductUsed(boolean sumToProductUsed) {
            this.sumToProductUsed = sumToProductUsed;
        }

        public void setTangentMode(boolean tangentMode) {
            this.tangentMode = tangentMode;
        }

        public void setTangentSquared(boolean tangentSquared) {
            this.tangentSquared = tangentSquared;
        }

        public void setTracing(boolean tracing) {
            this.tracing = tracing;
        }

        public void setTrigIdentityUsed(boolean trigIdentityUsed) {
            this.trigIdentityUsed = trigIdentityUsed;
        }

        public void setTrigRuleEnabled(boolean trigRuleEnabled) {
            this.trigRuleEnabled = trigRuleEnabled;
        }

        public void setTrigonometryUsed(boolean trigonometryUsed) {
            this.trigonometryUsed = trigonometryUsed;
        }

        public void setVerbose(boolean verbose) {
            this.verbose = verbose;
        }

        // The solver's switches (read as Solver.settings and SolverSettings.settings).
        public boolean recording = true;
        /**
         * Only a setter exists for strict; readers use the public field.
         */
        public boolean strict = false;
        public boolean sineMode = false;
        public boolean cosineMode = false;
        public boolean cosecantCheck = false;
        public boolean cosineProductDisabled = false;
        public boolean cosineQuotientDisabled = false;
        public boolean cosineRuleDisabled = false;
        public boolean cotangentDisabled = false;
        public boolean secantCheck = false;
        public boolean secantDisabled = false;
        public boolean sineProductDisabled = false;
        public boolean sineQuotientDisabled = false;
        public boolean sineRuleDisabled = false;
        public boolean tangentDisabled = false;
        public boolean tangentProductDisabled = false;
        public boolean tangentQuotientDisabled = false;

        /**
         * recording starts true, so a fresh set records until setRecording(false) is called.
         */
        public boolean isRecording() {
            return recording;
        }

        public void setRecording(boolean recording) {
            this.recording = recording;
        }

        public void setStrict(boolean strict) {
            this.strict = strict;
        }

        /**
         * sineMode and cosineMode below each have a getter and a setter; both start false.
         */
        public boolean isSineMode() {
            return sineMode;
        }

        public void setSineMode(boolean sineMode) {
            this.sineMode = sineMode;
        }

        public boolean isCosineMode() {
            return cosineMode;
        }

        public void setCosineMode(boolean cosineMode) {
            this.cosineMode = cosineMode;
        }

        /**
         * Feeds isSineRuleDisabled in the same way that secantCheck feeds isCosineRuleDisabled.
         */
        public void setCosecantCheck(boolean cosecantCheck) {
            this.cosecantCheck = cosecantCheck;
        }

        public boolean isCosineProductDisabled() {
            return cosineProductDisabled;
        }

        public boolean isCosineQuotientDisabled() {
            return cosineQuotientDisabled;
        }

        /**
         * Once a secant has been written as 1/cos, 1/cos is no longer written back as a secant.
         */
        public boolean isCosineRuleDisabled() {
            // Example: with cosineRuleDisabled false and secantCheck true this returns true; both
            // fields must be false for the method to return false, and cosineRuleDisabled itself
            // has no setter here.
            return cosineRuleDisabled || secantCheck;
        }

        public boolean isCotangentDisabled() {
            return cotangentDisabled;
        }

        /**
         * Setting this true makes isCosineRuleDisabled return true whatever cosineRuleDisabled
         * holds.
         */
        public void setSecantCheck(boolean secantCheck) {
            this.secantCheck = secantCheck;
        }

        public boolean isSecantDisabled() {
            return secantDisabled;
        }

        public boolean isSineProductDisabled() {
            return sineProductDisabled;
        }

        public boolean isSineQuotientDisabled() {
            return sineQuotientDisabled;
        }

        /**
         * Once a cosecant has been written as 1/sin, 1/sin is no longer written back as a cosecant.
         */
        public boolean isSineRuleDisabled() {
            // Example: sineRuleDisabled false and cosecantCheck true give true; both must be false
            // for the method to return false.
            return sineRuleDisabled || cosecantCheck;
        }

        public boolean isTangentDisabled() {
            return tangentDisabled;
        }

        public boolean isTangentProductDisabled() {
            return tangentProductDisabled;
        }

        public boolean isTangentQuotientDisabled() {
            return tangentQuotientDisabled;
        }

        /**
         * Returns the same field that setVerbose in the first block writes.
         */
        public boolean isVerbose() {
            return verbose;
        }
    }
}
