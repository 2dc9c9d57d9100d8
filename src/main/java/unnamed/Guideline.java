package unnamed;

import java.util.ArrayList;

/**
 * Defines a Guideline
 */
public class Guideline extends ConstraintWidget {

    public boolean inverse;

    @Override
    public void updateFromSolver(LinearSystem system) {
        if (getParent() == null) {
            return;
        }
        int value = system.getObjectVariableValue(anchor);
        // A vertical guideline takes the solved value as x and spans the parent's full height with
        // zero width.
        if (orientation == 1) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            setWidth(getParent().getWidth());
            setHeight(0);
        }
    }
    
    
	/**
     * Return the current orientation of the guideline
     *
     * @return the current orientation
     */
    public int getOrientation() {
        return orientation;
    }

	/**
	 * A value of -1 means unset. The setters keep at most one of percent, begin and end set.
	 */
	public float guidePercent = -1;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Orientation 0 (horizontal) uses the top anchor, and orientation 1 (vertical) uses the left
     * anchor.
     */
    public ConstraintAnchor anchor = mTop;
    public int orientation = 0;
	
    /**
     * Constructor
     */
    public Guideline() {
        new Rectangle();
        // The guideline exposes one anchor: mAnchors holds only it, and every mListAnchors slot
        // points to it.
        mAnchors.clear();
        mAnchors.add(anchor);
        final int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }
    
    /**
     * Set the relative position of the guideline as a begin position,
     * i.e. either from left or top depending on the orientation,
     * or -1 if disabled
     *
     * @param guideBegin the distance in pixels relatively to the begin of the container
     */
    public void setGuideBegin(int guideBegin) {
        // A value of -1 or below is ignored and leaves all three positions unchanged.
        if (guideBegin > -1) {
            guidePercent = -1.0f;
            this.guideBegin = guideBegin;
            guideEnd = -1;
        }
    }
    
    /**
     * Set the relative position of the guideline as an end position,
     * i.e. either from right or bottom depending on the orientation,
     * or -1 if disabled
     *
     * @param guideEnd the distance in pixels relatively to the end of the container
     */
    public void setGuideEnd(int guideEnd) {
        if (guideEnd > -1) {
            guidePercent = -1;
            guideBegin = -1;
            this.guideEnd = guideEnd;
        }
    }
    
    /**
     * Set the relative position of the guideline as a percentage
     *
     * @param guidePercent the percentage of the position of the guideline,
     *                relative to the container.
     */
    public void setGuidePercent(float guidePercent) {
        if (guidePercent > -1) {
            this.guidePercent = guidePercent;
            guideBegin = -1;
            guideEnd = -1;
        }
    }
    
    /**
     * Sets the orientation of the Guideline (0 for horizontal, 1 for vertical)
     *
     * @param orientation the orientation
     */
    public void setOrientation(int orientation) {
        // Returning early skips rebuilding the anchor lists. When the orientation does change,
        // both mAnchors and mListAnchors must be repointed together.
        if (this.orientation == orientation)  return;
        
        this.orientation = orientation;
        mAnchors.clear();
        if (this.orientation  == 1) {
            anchor = mLeft;
        } else {
            anchor = mTop;
        }
        mAnchors.add(anchor);
        final int mAnchorsSize = mListAnchors.length;
        for (int i = 0; i < mAnchorsSize; i++) {
            mListAnchors[i] = anchor;
        }
    }
    
    /**
     * Adds the equations positioning this guideline to the solver.
     * @param system
     */
    @Override
    public void applyConstraints(LinearSystem system) {
        // The parent must be a ConstraintWidgetContainer, otherwise the cast throws.
        final ConstraintWidget constraintWidget = (ConstraintWidgetContainer) getParent();
        if (constraintWidget == null) return;
        
        ConstraintAnchor begin = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.LEFT);
        ConstraintAnchor end = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.RIGHT);
        ConstraintWidget parent = mParent;
        // Index 0 of listDimensionBehaviors is checked for vertical guidelines and index 1 for
        // horizontal ones. The begin and end anchors are switched to top and bottom in the same
        // way.
        boolean wrapContent = parent != null
		                && parent.listDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        
        if (orientation == 0) {
            begin = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.TOP);
            end = constraintWidget.getAnchor(ConstraintAnchor.AnchorSide.BOTTOM);
            parent = mParent;
            wrapContent = parent != null
		                && parent.listDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        
        // Begin is checked before end, and end before percent, so only the first one set is used.
        if (guideBegin != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentAnchor = system.createObjectVariable(begin);
            system.addEquality(guide, parentAnchor, guideBegin, 6);
            
            // When the parent wraps its content, an extra inequality links its end anchor and the
            // guide.
            if (wrapContent) {
                system.addLessEqualStrength(system.createObjectVariable(end), guide,
                        0, 5);
            }
        } else if (guideEnd != -1) {
            SolverVariable guide = system.createObjectVariable(anchor);
            SolverVariable parentAnchor = system.createObjectVariable(end);
            // The offset is negated, so the guide sits guideEnd before the parent's end. For
            // example, an end at 300 with guideEnd 20 puts the guide at 280.
            system.addEquality(guide, parentAnchor, -guideEnd, 6);
            
            // With end positioning, both parent edges are bounded against the guide.
            if (wrapContent) {
                system.addLessEqualStrength(guide, system.createObjectVariable(begin),
                        0, 5);
                system.addLessEqualStrength(parentAnchor, guide,
                        0, 5);
            }
        } else if (guidePercent != -1) {
            // Percent positioning is a single row built from the guide, both parent edges, the
            // percent and the inverse flag.
            system.addRow(LinearSystem.createRowWithEquation(
                    system,
                    system.createObjectVariable(anchor),
                    system.createObjectVariable(begin),
                    system.createObjectVariable(end),
                    guidePercent,
                    inverse
            ));
        }
    }
    
    /**
     * Indicate if we can resolve the widget horizontally
     *
     * @return true if the widget is resolvable
     */
    @Override
    public boolean isResolvable() {
        // Always true, for either orientation.
        return true;
    }
    
    /**
     * Resolve the guideline's anchors against the parent's anchors.
     */
    @Override
    public void resolveGuideline(int level) {
        // Without a parent, nothing is resolved.
        ConstraintWidget parent = getParent();
        
        if (parent == null) {
            return;
        }

        if (getOrientation() == 1) {
            // We are a vertical guideline,
            // our top and bottom anchor needs to be resolved vertically with the parent
            ResolutionAnchor top = mTop.getResolutionNode();
            // The anchors across the guideline's axis are pinned to the parent at offset 0. Both
            // anchors along the axis resolve to the same position, which gives the line zero
            // thickness.
            ResolutionAnchor parentTop = parent.mTop.getResolutionNode();
            top.resolve(1, parentTop, 0);
            mBottom.getResolutionNode().resolve(1, parentTop, 0);

            // If we use absolute positioning, our left and right anchors
            // (which are logically the same as top and bottom in this case)
            // needs to be resolved horizontally with the parent
            if (guideBegin != -1) {
                ResolutionAnchor left = mLeft.getResolutionNode();
                ResolutionAnchor parentLeft = parent.mLeft.getResolutionNode();
                ResolutionAnchor right = mRight.getResolutionNode();
                left.resolve(1, parentLeft, guideBegin);
                right.resolve(1, parentLeft, guideBegin);
            } else if (guideEnd != -1) {
                // End positioning resolves against the parent's right edge with a negative offset.
                ResolutionAnchor left = mLeft.getResolutionNode();
                ResolutionAnchor parentRight = parent.mRight.getResolutionNode();
                ResolutionAnchor right = mRight.getResolutionNode();
                left.resolve(1, parentRight, -guideEnd);
                right.resolve(1, parentRight, -guideEnd);
            } else if (guidePercent != -1) {
                // If we use percentage positioning, our left and right anchors
                // are only resolved when the parent has a fixed width.
                if (parent.getHorizontalDimensionBehaviour()
                        == DimensionBehaviour.FIXED) {
                    // Finally compute the offset we will need to apply in pixels
                    int distance = (int) (parent.width * guidePercent);
                    // The pixel distance is truncated by the int cast. For example, a width of 301
                    // at 0.5 gives 150.
                    ResolutionAnchor left = mLeft.getResolutionNode();
                    ResolutionAnchor parentLeft = parent.mLeft.getResolutionNode();
                    ResolutionAnchor right = mRight.getResolutionNode();
                    left.resolve(1, parentLeft, distance);
                    right.resolve(1, parentLeft, distance);
                }
            }
        } else {
            // We are a horizontal guideline,
            // our left and right anchor needs to be resolved horizontally with the parent
            ResolutionAnchor parentLeft = parent.mLeft.getResolutionNode();
            mLeft.getResolutionNode().resolve(1, parentLeft, 0);
            mRight.getResolutionNode().resolve(1, parentLeft, 0);

            // If we use absolute positioning, our top and bottom anchors
            // (which are logically the same as left and right in this case)
            // needs to be resolved vertically with the parent
            if (guideBegin != -1) {
                ResolutionAnchor top = mTop.getResolutionNode();
                ResolutionAnchor parentTop = parent.mTop.getResolutionNode();
                ResolutionAnchor bottom = mBottom.getResolutionNode();
                top.resolve(1, parentTop, guideBegin);
                bottom.resolve(1, parentTop, guideBegin);
            } else if (guideEnd != -1) {
                // End positioning resolves against the parent's bottom edge with a negative
                // offset.
                ResolutionAnchor top = mTop.getResolutionNode();
                ResolutionAnchor parentBottom = parent.mBottom.getResolutionNode();
                ResolutionAnchor bottom = mBottom.getResolutionNode();
                top.resolve(1, parentBottom, -guideEnd);
                bottom.resolve(1, parentBottom, -guideEnd);
            } else if (guidePercent != -1) {
                // If we use percentage positioning, our top and bottom anchors
                // are only resolved when the parent has a fixed height.
                if (parent.getVerticalDimensionBehaviour()
                        == DimensionBehaviour.FIXED) {
                    // Finally compute the offset we will need to apply in pixels
                    int distance = (int) (parent.height * guidePercent);
                    // This branch is reached only for a fixed-height parent. Otherwise the top and
                    // bottom anchors stay unresolved here.
                    ResolutionAnchor top = mTop.getResolutionNode();
                    ResolutionAnchor parentTop = parent.mTop.getResolutionNode();
                    ResolutionAnchor bottom = mBottom.getResolutionNode();
                    top.resolve(1, parentTop, distance);
                    bottom.resolve(1, parentTop, distance);
                }
            }
        }
    }

    /**
     * Return the anchor corresponding to the type
     *
     * @param anchorType the anchor type we want to retrieve
     * @return the corresponding Anchor
     */
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.AnchorSide anchorType) {
        // Only the sides matching the orientation return the anchor. A side of the other pair
        // breaks out and throws, for example TOP on a vertical guideline.
        switch (anchorType) {
            case RIGHT:
            case LEFT: {
                if (orientation == 1) {
                    return anchor;
                }
            } break;
            case BOTTOM:
            case TOP: {
                if (orientation == 0) {
                    return anchor;
                }
            } break;
            // Center, baseline and NONE return null rather than throwing.
            case BASELINE:
            case CENTER_Y:
            case CENTER_X:
            case CENTER:
            case NONE: {
                return null;
            }
        }
        throw new AssertionError(anchorType.name());
    }

	@Override
	public ArrayList<ConstraintAnchor> getAnchors() {
		// This returns the guideline's own list, so changes made by callers affect the guideline.
		return mAnchors;
	}
}
