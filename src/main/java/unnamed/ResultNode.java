package unnamed;

import java.util.ArrayList;

/**
 * One labelled step of a SolveResult, with its sub-steps.
 */
public class ResultNode {

    public Expression expression;
    public String label;
    public ArrayList<ResultNode> children = new ArrayList<>();
}
