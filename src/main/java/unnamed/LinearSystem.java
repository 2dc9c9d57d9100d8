/*
 * Linear constraint table solved by pivoting. Constraints are built as ArrayRow objects from
 * mCache's pool, can get error terms weighted by a strength, and are appended by addConstraint,
 * which may pivot to fit them. Variables get increasing b ids from 1 that index mCache.c and the
 * candidate flags, and each table row stores its index in its a variable's c. minimize runs
 * enforceFeasibility, then optimize on the goal, then computeValues copies each row's b into its a
 * variable's e, which getObjectVariableValue reads. reset returns variables and rows to the pools
 * for reuse; the tables double when rows or columns near their limits.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("deprecation")
public class LinearSystem {

    /**
     * Static and shared: createVariable doubles it, and new instances size their pool from its
     * current value.
     */
    public static int mMaxVariables = 1000;

    public static Metrics sMetrics;
    public int mVariablesID = 0;
    public HashMap<String, SolverVariable> mVariables = null;
    /**
     * Starts at 32 and is doubled by increaseTableSize, which also sets mMaxRows and mMaxColumns
     * to the new value.
     */
    public int TABLE_SIZE = 32;
    public int mMaxColumns = TABLE_SIZE;
    public ArrayRow[] mRows = null;
    // when set, a table made only of simple definitions is read off directly
    public boolean mDirectSolve = false;
    public boolean[] mAlreadyTestedCandidates = new boolean[TABLE_SIZE];
    /**
     * Starts at 1 and grows with each registered variable, so it stays one above mVariablesID;
     * column 0 is never given to a variable.
     */
    public int mNumColumns = 1;
    public int mNumRows = 0;
    public int mMaxRows = TABLE_SIZE;
    /**
     * Each variable handed out by createVariable is kept here until reset returns them all to
     * mCache.b.
     */
    public SolverVariable[] mPoolVariables = new SolverVariable[LinearSystem.mMaxVariables];
    public int mPoolVariablesCount = 0;
    public final Cache mCache;
    public Row mGoal;
    /**
     * Scratch row reused by addConstraint for each row it has to optimize.
     */
    public final Row mTempGoal;

    public LinearSystem() {
        this.mRows = new ArrayRow[TABLE_SIZE];
        this.clearRows();
        this.mCache = new Cache();
        this.mGoal = new ObjectiveRow(this.mCache);
        this.mTempGoal = new ArrayRow(this.mCache);
    }

    /**
     * Adds a strength-0 error term when withError is set and returns what row.i returns; nothing
     * is added to the table here.
     */
    public static ArrayRow createPercentRow(LinearSystem linearSystem, SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, float percent, boolean withError) {
        final ArrayRow row = linearSystem.createRow();
        if (withError) {
            linearSystem.addError(row);
        }
        return row.i(variableA, variableB, variableC, percent);
    }

    public static Metrics getMetrics() {
        return LinearSystem.sMetrics;
    }

    public void minimize() {
        if (this.mDirectSolve) {
            boolean allSimple = true;
            // Any row without its e flag sends control to the full minimizeGoal; only when all
            // mNumRows rows have it, including when there are none, are the values copied straight
            // away.
            for (int i = 0; i < this.mNumRows; ++i) {
                if (!this.mRows[i].e) {
                    allSimple = false;
                    break;
                }
            }
            if (!allSimple) {
                this.minimizeGoal(this.mGoal);
                return;
            }
            this.computeValues();
            return;
        }
        this.minimizeGoal(this.mGoal);
    }

    public void minimizeGoal(Row goal) {
        // Order matters: the goal is first updated from the current rows, enforceFeasibility then
        // pivots rows whose b is negative, optimize works on the goal, and only then are row
        // values copied out.
        this.updateRowFromVariables((ArrayRow) goal);
        this.enforceFeasibility(goal);
        this.optimize(goal, false);
        this.computeValues();
    }

    /**
     * Pivots on the goal's candidate variables until none is left or each
     * column has been tried twice; returns the number of iterations.
     */
    public final int optimize(final Row goal, final boolean b) {
        for (int i = 0; i < this.mNumColumns; ++i) {
            this.mAlreadyTestedCandidates[i] = false;
        }
        boolean done = false;
        int tries = 0;
        while (!done) {
            ++tries;
            // Caps the loop at twice the column count: with 10 columns the method returns on the
            // 20th try, so at most 19 pivots happen, even if candidates remain.
            if (tries >= this.mNumColumns * 2) {
                return tries;
            }
            // The goal's own key is flagged in the array passed to getPivotCandidate as avoid.
            if (goal.getKey() != null) {
                this.mAlreadyTestedCandidates[goal.getKey().b] = true;
            }
            final SolverVariable chooseEntering = goal.getPivotCandidate(this, this.mAlreadyTestedCandidates);
            if (chooseEntering != null) {
                // A candidate that comes back already flagged ends the search, which stops the
                // loop from revisiting a column.
                if (this.mAlreadyTestedCandidates[chooseEntering.b]) {
                    return tries;
                }
                this.mAlreadyTestedCandidates[chooseEntering.b] = true;
            }
            if (chooseEntering != null) {
                float n5 = Float.MAX_VALUE;
                int n6 = -1;
                // Ratio test over rows that are not UNRESTRICTED, lack the e flag, answer true to
                // s and have a negative coefficient f for the candidate; the smallest -b/f wins,
                // e.g. b 4 with f -2 gives 2 and b 3 with f -1 gives 3, so the first row is
                // picked, and ties keep the earlier row.
                for (int k = 0; k < this.mNumRows; ++k) {
                    final ArrayRow arrayRow2 = this.mRows[k];
                    if (arrayRow2.a.g != SolverVariable.Type.UNRESTRICTED && !arrayRow2.e) {
                        if (arrayRow2.s(chooseEntering)) {
                            final float f = arrayRow2.d.f(chooseEntering);
                            if (f < 0.0f) {
                                final float n7 = -arrayRow2.b / f;
                                if (n7 < n5) {
                                    n5 = n7;
                                    n6 = k;
                                }
                            }
                        }
                    }
                }
                if (n6 > -1) {
                    final ArrayRow arrayRow3 = this.mRows[n6];
                    // Follows the same steps as addRowToTable: c is cleared on the current a
                    // before v, then set to the row index on whatever a holds afterwards, and a.f
                    // is called with the row.
                    arrayRow3.a.c = -1;
                    arrayRow3.v(chooseEntering);
                    arrayRow3.a.c = n6;
                    arrayRow3.a.f(arrayRow3);
                    continue;
                }
            }
            // Reached when no candidate is offered or no row passes the ratio test.
            done = true;
        }
        return tries;
    }

    public final void clearRows() {
        // Each non-null row goes back to the mCache.a pool before its slot is nulled; in the
        // constructor every slot is still null, so nothing is pooled then.
        for (int i = 0; i < this.mRows.length; ++i) {
            final ArrayRow row = this.mRows[i];
            if (row != null) {
                this.mCache.a.a(row);
            }
            this.mRows[i] = null;
        }
    }

    public void reset() {
        // Every cached variable is reset with d, the pooled variables go back to mCache.b, and ids
        // restart so the next registered variable gets id 1 again.
        for (int i = 0; i < this.mCache.c.length; ++i) {
            final SolverVariable variable = this.mCache.c[i];
            if (variable != null) {
                variable.d();
            }
        }
        this.mCache.b.c(this.mPoolVariables, this.mPoolVariablesCount);
        this.mPoolVariablesCount = 0;
        Arrays.fill(this.mCache.c, null);
        if (this.mVariables != null) {
            this.mVariables.clear();
        }
        this.mVariablesID = 0;
        this.mGoal.clear();
        this.mNumColumns = 1;
        for (int i = 0; i < this.mNumRows; ++i) {
            // The rows' c flags are cleared before clearRows hands the rows to the pool.
            this.mRows[i].c = false;
        }
        this.clearRows();
        this.mNumRows = 0;
    }

    public final void updateRowFromVariables(final ArrayRow row) {
        // With an empty table the row is left untouched and its e flag is not set.
        if (this.mNumRows > 0) {
            row.d.o(row, this.mRows);
            if (row.d.a == 0) {
                row.e = true;
            }
        }
    }

    public final SolverVariable createVariable(final SolverVariable.Type type, final String e) {
        SolverVariable solverVariable;
        // A pooled variable is reset with d before e sets its type and name; a new one also gets
        // e.
        if ((solverVariable = this.mCache.b.b()) == null) {
            solverVariable = new SolverVariable(type, e);
            solverVariable.e(type, e);
        }
        else {
            solverVariable.d();
            solverVariable.e(type, e);
        }
        // Doubling happens once the count reaches the limit: the 1001st variable grows the pool
        // from 1000 to 2000 before it is stored.
        if (this.mPoolVariablesCount >= LinearSystem.mMaxVariables) {
            final SolverVariable[] mPoolVariables = this.mPoolVariables;
            LinearSystem.mMaxVariables *= 2;
            this.mPoolVariables = Arrays.copyOf(mPoolVariables, LinearSystem.mMaxVariables);
        }
        return this.mPoolVariables[this.mPoolVariablesCount++] = solverVariable;
    }

    public void addRotatedEquality(ConstraintWidget widget, ConstraintWidget target, float angle,
                                   int offset) {

        // Builds two rows from the four side anchors of each widget, taking offset scaled by the
        // sine and the cosine of angle, which Math.sin and Math.cos read in radians: angle 0 with
        // offset 10 gives 0 for the top/bottom row and 10 for the left/right row.
        SolverVariable x1 = createObjectVariable(widget.h(ConstraintAnchor.Type.LEFT));
        SolverVariable y1 = createObjectVariable(widget.h(ConstraintAnchor.Type.TOP));
        SolverVariable x2 = createObjectVariable(widget.h(ConstraintAnchor.Type.RIGHT));
        SolverVariable y2 = createObjectVariable(widget.h(ConstraintAnchor.Type.BOTTOM));


        SolverVariable x3 = createObjectVariable(target.h(ConstraintAnchor.Type.LEFT));
        SolverVariable y3 = createObjectVariable(target.h(ConstraintAnchor.Type.TOP));
        SolverVariable x4 = createObjectVariable(target.h(ConstraintAnchor.Type.RIGHT));
        SolverVariable y4 = createObjectVariable(target.h(ConstraintAnchor.Type.BOTTOM));


        ArrayRow r = createRow();
        r.p(y1, y2, y3, y4, (float)(Math.sin(angle) * offset));
        addConstraint(r);
        r = createRow();
        r.p(x1, x2, x3, x4, (float)(Math.cos(angle) * offset));
        addConstraint(r);
    }

    public void addRatioConstraint(SolverVariable yStartingPoint,
                                   SolverVariable yEndPoint, int xStartingPoint, float ratio,
                                   SolverVariable s, SolverVariable s1, int xEndPoint, int strength) {
        ArrayRow row = this.createRow();
        row.g(yStartingPoint, yEndPoint, xStartingPoint, ratio, s, s1, xEndPoint);
        // Strength 6 adds no error term; any other value is passed to row.d with this system.
        if (strength != 6) {
            row.d(this, strength);
        }
        this.addConstraint(row);
    }

    public void addConstraint(ArrayRow row) {
        if (row == null) {
            return;
        }
        // Growth is checked first so that addRowToTable and the slack created below find room:
        // with TABLE_SIZE 32, adding a row when 31 rows exist doubles the table to 64 first.
        if (this.mNumRows + 1 >= this.mMaxRows || this.mNumColumns + 1 >= this.mMaxColumns) {
            this.increaseTableSize();
        }
        boolean added = false;
        // Rows already flagged e skip substitution and the checks below and are appended directly.
        if (!row.e) {
            this.updateRowFromVariables(row);
            // When t returns true after substitution, the row is dropped without touching the
            // table.
            if (row.t()) {
                return;
            }
            row.q();
            // When f(this) is true, the row gets a new slack variable as its a, is appended and
            // optimized through mTempGoal, and added prevents a second append at the end.
            if (row.f(this)) {
                final SolverVariable createSlackVariable = this.createExtraVariable();
                row.a = createSlackVariable;
                this.addRowToTable(row);
                this.mTempGoal.initFromRow(row);
                this.optimize(this.mTempGoal, true);
                // If the slack's c is -1 after that optimize, the row is pivoted onto u's result
                // while still keyed by the slack, re-registered with its a unless flagged e, and
                // mNumRows drops by one.
                if (createSlackVariable.c == -1) {
                    if (row.a == createSlackVariable) {
                        final SolverVariable u = row.u(createSlackVariable);
                        if (u != null) {
                            row.v(u);
                        }
                    }
                    if (!row.e) {
                        row.a.f(row);
                    }
                    --this.mNumRows;
                }
                added = true;
            }
            // A row for which r returns false stops here.
            if (!row.r()) {
                return;
            }
        }
        if (!added) {
            this.addRowToTable(row);
        }
    }

    public ArrayRow addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        ArrayRow row = this.createRow();
        row.m(a, b, margin);
        if (strength != 6) {
            row.d(this, strength);
        }
        this.addConstraint(row);
        return row;
    }

    public void addEquality(final SolverVariable solverVariable, final int n) {
        // c is the index written by addRowToTable, so -1 means no table row is keyed by this
        // variable, and a new row is built with h.
        final int rowIndex = solverVariable.c;
        if (rowIndex != -1) {
            final ArrayRow arrayRow = this.mRows[rowIndex];
            // A row flagged e just has its b overwritten; a row whose d has a of 0 is flagged e
            // first; otherwise a new row built with l goes through addConstraint.
            if (arrayRow.e) {
                arrayRow.b = n;
            } else if (arrayRow.d.a == 0) {
                arrayRow.e = true;
                arrayRow.b = n;
            } else {
                final ArrayRow row = this.createRow();
                row.l(solverVariable, n);
                this.addConstraint(row);
            }
        } else {
            final ArrayRow row2 = this.createRow();
            row2.h(solverVariable, n);
            this.addConstraint(row2);
        }
    }

    public final void addError(ArrayRow row) {
        // Strength-0 error term, the form used by createPercentRow.
        row.d(this, 0);
    }

    public void addGreaterBarrier(SolverVariable a, SolverVariable b, boolean end) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        // The slack's d is zeroed; with end set, the error sign is minus the slack's coefficient
        // truncated to int, e.g. a coefficient of 1.0 gives -1, and the strength is fixed at 1.
        slack.d = 0;
        row.n(a, b, slack, 0);
        if (end) {
            this.addSingleError(row, (int)(row.d.f(slack) * -1.0F), 1);
        }
        this.addConstraint(row);
    }

    public void addGreaterEqualStrength(SolverVariable a, SolverVariable b, int offset, int strength) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.d = 0;
        row.n(a, b, slack, offset);
        // Same sign rule as addGreaterBarrier, with strength 6 adding no error term.
        if (strength != 6) {
            this.addSingleError(row, (int)(row.d.f(slack) * -1.0F), strength);
        }
        this.addConstraint(row);
    }

    public void addLowerBarrier(SolverVariable a, SolverVariable b, boolean end) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.d = 0;
        // Same steps as addGreaterBarrier, with the row built through row.o instead of row.n.
        row.o(a, b, slack, 0);
        if (end) {
            this.addSingleError(row, (int)(row.d.f(slack) * -1.0F), 1);
        }
        this.addConstraint(row);
    }

    public void addLowerThan(SolverVariable a, SolverVariable b, int offset, int strength) {
        ArrayRow row = this.createRow();
        SolverVariable slack = this.createSlackVariable();
        slack.d = 0;
        row.o(a, b, slack, offset);
        // Same strength 6 and sign rules as addGreaterEqualStrength, with the row built through
        // row.o.
        if (strength != 6) {
            this.addSingleError(row, (int)(row.d.f(slack) * -1.0F), strength);
        }
        this.addConstraint(row);
    }

    public void addRatio(final SolverVariable solverVariable, final SolverVariable solverVariable2, final SolverVariable solverVariable3, final SolverVariable solverVariable4, final float n, final int n2) {
        final ArrayRow row = this.createRow();
        row.j(solverVariable, solverVariable2, solverVariable3, solverVariable4, n);
        // Same strength 6 rule as addRatioConstraint.
        if (n2 != 6) {
            row.d(this, n2);
        }
        this.addConstraint(row);
    }

    public final void addRowToTable(final ArrayRow arrayRow) {
        // A row still sitting in the next slot, e.g. one left when addConstraint reduced mNumRows,
        // goes back to mCache.a before its slot is overwritten.
        if (this.mRows[this.mNumRows] != null) {
            this.mCache.a.a(this.mRows[this.mNumRows]);
        }
        this.mRows[this.mNumRows] = arrayRow;
        // Records the row index on the row's a, so addEquality and the pivots can find the row
        // from its variable; the caller must already have checked the table size.
        arrayRow.a.c = this.mNumRows;
        ++this.mNumRows;
        arrayRow.a.f(arrayRow);
    }

    public void addSingleError(ArrayRow row, int sign, int strength) {
        // The error variable is created with the given strength and registered with mGoal before
        // it is put into the row with sign.
        row.e(this.createErrorVariable(strength, null), sign);
    }

    public final void computeValues() {
        // Copies b onto a.e only for rows 0 to mNumRows-1; variables that key no row keep their
        // previous e.
        for (int i = 0; i < this.mNumRows; ++i) {
            final ArrayRow row = this.mRows[i];
            row.a.e = row.b;
        }
    }

    public SolverVariable createErrorVariable(final int n, final String s) {
        // Growth is checked before the id is taken so mCache.c has a slot for it; the strength
        // goes into d, and mGoal.addError registers the variable with the goal.
        if (this.mNumColumns + 1 >= this.mMaxColumns) {
            this.increaseTableSize();
        }
        final SolverVariable createVariable = this.createVariable(SolverVariable.Type.ERROR, s);
        ++this.mVariablesID;
        ++this.mNumColumns;
        createVariable.b = this.mVariablesID;
        createVariable.d = n;
        this.mCache.c[this.mVariablesID] = createVariable;
        this.mGoal.addError(createVariable);
        return createVariable;
    }

    public SolverVariable createExtraVariable() {
        // Same body as createSlackVariable: a SLACK variable that takes the next id and a new
        // column and is not registered with the goal.
        if (this.mNumColumns + 1 >= this.mMaxColumns) {
            this.increaseTableSize();
        }

        final SolverVariable createVariable = this.createVariable(SolverVariable.Type.SLACK, null);
        ++this.mVariablesID;
        ++this.mNumColumns;
        createVariable.b = this.mVariablesID;
        this.mCache.c[this.mVariablesID] = createVariable;
        return createVariable;
    }

    public SolverVariable createObjectVariable(final Object o) {
        SolverVariable solverVariable = null;
        // Null yields null before any growth check; an object that is not a ConstraintAnchor also
        // yields null, but only after the growth check.
        if (o == null) {
            return null;
        }
        if (this.mNumColumns + 1 >= this.mMaxColumns) {
            this.increaseTableSize();
        }
        if (o instanceof ConstraintAnchor) {
            solverVariable = ((ConstraintAnchor) o).g();
            // The anchor's variable is created on first use through n with the shared cache.
            if (solverVariable == null) {
                ((ConstraintAnchor) o).n(this.mCache);
                solverVariable = ((ConstraintAnchor) o).g();
            }
            registered:
            {
                // The variable is kept when its id is set, not above mVariablesID and still filled
                // in mCache.c, so repeated calls for one anchor register it once; after reset
                // every slot is empty, so it is reset with d and given a fresh id.
                if (solverVariable.b != -1) {
                    if (solverVariable.b <= this.mVariablesID) {
                        if (this.mCache.c[solverVariable.b] != null) {
                            break registered;
                        }
                    }
                }
                if (solverVariable.b != -1) {
                    solverVariable.d();
                }
                ++this.mVariablesID;
                ++this.mNumColumns;
                solverVariable.b = this.mVariablesID;
                // Registration marks the variable UNRESTRICTED, which keeps rows keyed by it out
                // of the ratio test in optimize and the pivot search in enforceFeasibility.
                solverVariable.g = SolverVariable.Type.UNRESTRICTED;
                this.mCache.c[this.mVariablesID] = solverVariable;
            }
        }
        return solverVariable;
    }

    public ArrayRow createRow() {
        ArrayRow row;
        // Rows come from the mCache.a pool when possible and are reset with w; otherwise a new
        // ArrayRow shares this system's cache.
        row = mCache.a.b();
        if (row == null) {
            row = new ArrayRow(mCache);
        } else {
            row.w();
        }
        SolverVariable.b();
        return row;
    }

    public SolverVariable createSlackVariable() {
        if (this.mNumColumns + 1 >= this.mMaxColumns) {
            this.increaseTableSize();
        }

        final SolverVariable createVariable = this.createVariable(SolverVariable.Type.SLACK, null);
        ++this.mVariablesID;
        ++this.mNumColumns;
        createVariable.b = this.mVariablesID;
        this.mCache.c[this.mVariablesID] = createVariable;
        return createVariable;
    }

    /**
     * Pivots rows whose constant is negative until none is left or the
     * iteration limit is reached; returns the number of iterations.
     */
    public final int enforceFeasibility(final Row goal) {
        // Only rows that are not UNRESTRICTED and have a negative b count; with none the method
        // returns 0 without pivoting.
        boolean infeasible = false;
        for (int i = 0; i < this.mNumRows; ++i) {
            if (this.mRows[i].a.g != SolverVariable.Type.UNRESTRICTED && this.mRows[i].b < 0.0F) {
                infeasible = true;
                break;
            }
        }
        int tries;
        if (infeasible) {
            boolean done = false;
            tries = 0;
            while (!done) {
                ++tries;
                float min = Float.MAX_VALUE;
                int pivotRowIndex = -1;
                int pivotColumnIndex = -1;
                int strength = 0;
                for (int i = 0; i < this.mNumRows; ++i) {
                    final ArrayRow current = this.mRows[i];
                    if (current.a.g != SolverVariable.Type.UNRESTRICTED && !current.e && current.b < 0.0F) {
                        for (int j = 1; j < this.mNumColumns; ++j) {
                            final SolverVariable candidate = this.mCache.c[j];
                            final float coefficient = current.d.f(candidate);
                            if (!(coefficient <= 0.0F)) {
                                // Because k runs through all seven values for each candidate, the
                                // first positive coefficient moves strength to 6, and after that
                                // only a smaller f[6]/coefficient replaces the pick: f[6] of 4
                                // over a coefficient of 2 gives 2 and is replaced by 3 over 3,
                                // which gives 1.
                                for (int k = 0; k < 7; ++k) {
                                    final float value = candidate.f[k] / coefficient;
                                    if (value < min && k == strength || k > strength) {
                                        strength = k;
                                        min = value;
                                        pivotRowIndex = i;
                                        pivotColumnIndex = j;
                                    }
                                }
                            }
                        }
                    }
                }
                // The pivot follows optimize: c is cleared, v runs on the chosen column's
                // variable, c is set again and a.f is called.
                if (pivotRowIndex != -1) {
                    final ArrayRow pivotEquation = this.mRows[pivotRowIndex];
                    pivotEquation.a.c = -1;
                    pivotEquation.v(this.mCache.c[pivotColumnIndex]);
                    pivotEquation.a.c = pivotRowIndex;
                    pivotEquation.a.f(pivotEquation);
                } else {
                    done = true;
                }
                // Capped at just over half the column count: with 10 columns the loop stops after
                // the 6th try.
                if (tries > this.mNumColumns / 2) {
                    done = true;
                }
            }
        } else {
            tries = 0;
        }
        return tries;
    }

    public Cache getCache() {
        return this.mCache;
    }

    public int getObjectVariableValue(final Object o) {
        final SolverVariable variable = ((ConstraintAnchor)o).g();
        if (variable != null) {
            // Adds 0.5 and truncates, so 2.5 gives 3 and 2.4 gives 2, while -2.7 gives -2; an
            // anchor without a variable reads as 0.
            return (int)(variable.e + 0.5f);
        }
        return 0;
    }

    public final void increaseTableSize() {
        // Rows and cached variables are copied into the doubled arrays; the candidate flags are
        // reallocated without copying because optimize clears them at the start of each run.
        TABLE_SIZE *= 2;
        this.mRows = Arrays.copyOf(this.mRows, TABLE_SIZE);
        this.mCache.c = Arrays.copyOf(this.mCache.c, TABLE_SIZE);
        this.mAlreadyTestedCandidates = new boolean[TABLE_SIZE];
        this.mMaxColumns = TABLE_SIZE;
        this.mMaxRows = TABLE_SIZE;
    }

    /**
     * Implemented by ObjectiveRow and ArrayRow, the kinds stored in mGoal and mTempGoal; optimize
     * reads getKey's b as an index into the flags it passes to getPivotCandidate as avoid.
     */
    public interface Row {
        void initFromRow(Row row);

        void addError(SolverVariable error);

        SolverVariable getPivotCandidate(LinearSystem system, boolean[] avoid);

        void clear();

        SolverVariable getKey();
    }
}
