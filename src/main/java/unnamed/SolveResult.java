package unnamed;

import java.util.ArrayList;

/**
 * A solved expression with the tree of steps that led to it.
 */
public class SolveResult {

    public Expression expression;
    public ArrayList<ResultNode> children = new ArrayList<>();
}
