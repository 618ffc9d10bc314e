/*
 * Adds RelativeLayout placement rules to a tooltip's and a legend's layout params. The rules
 * depend on the legend position and on whether an overview is shown. Each of the eight static
 * methods is a stateless decision tree over the same four arguments; the caller applies the params
 * to its views afterwards. Rules are only added, never removed, and RelativeLayout keeps one
 * anchor per verb, so reused params keep any earlier rules. The tooltip params are used in every
 * branch that runs and must be non-null. A null legend params skips all legend rules, and the
 * tooltip then gets a fallback placement.
 */
package com.zoho.charts.plot.container;

import android.widget.RelativeLayout;

import com.zoho.charts.plot.legend.LegendView;

// Anchor arguments of addRule are the numeric view ids given to the container's child views.
class LayoutUtil {

    /**
     * For TOP, the tooltip is aligned to the parent top and its lower edge is bounded by view 3
     * when there is no legend, or by view 4 when there is a legend but no overview. With an
     * overview, the legend and tooltip share the band above view 3, legend at the left and tooltip
     * at the right. BOTTOM builds the same layouts below view 3 against the parent bottom. Any
     * other position, including null, adds no rules at all.
     */
    protected static void onTooltipEnabledPortrait(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 3);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 3);
                } else {
                    // Without an overview, the legend takes the slot directly above view 3, and
                    // the tooltip runs from the parent top down to view 4.
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 3);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 3);
            }
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            // BELOW 3 is set before the legend branch, so every BOTTOM case keeps the tooltip
            // under view 3; the sub-branches only add its lower bound or side.
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 3);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }

            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
    }

    /**
     * For TOP, the tooltip sits below view 2 and reaches the parent bottom, or view 4 when a
     * legend without an overview is present. For BOTTOM, it starts at the parent top and stops
     * above view 2, or above view 4 in that same legend case. With an overview, the legend goes at
     * the left and the tooltip at the right of the same band. Positions other than TOP and BOTTOM
     * add nothing.
     */
    protected static void onLegendEnabledPortrait(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 2);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if(legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    // ALIGN_PARENT_TOP together with ABOVE 2 confines the legend to the band
                    // between the parent top and view 2.
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
            }
        }
    }
    /**
     * The TOP and BOTTOM branches build the same rules with one exception: with an overview, the
     * BOTTOM legend is also aligned to the parent top, so it is bounded by both parent edges. The
     * tooltip is always aligned to the parent top. Without a legend, it is also aligned to the
     * parent bottom. With a legend but no overview, it ends above view 4. Other positions add
     * nothing.
     */
    protected static void onBothDisabledPortrait(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }

            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        }
    }
    /**
     * Matches the tooltip-portrait method rule for rule, except at the outer edge. Where that
     * method uses the parent top for TOP and the parent bottom for BOTTOM, this one uses view 2
     * (BELOW 2 at the top, ABOVE 2 at the bottom). Every placement here is therefore bounded by
     * view 2 instead of a parent edge.
     */
    protected static void onBothEnabledPortrait(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 2);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 3);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 3);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 3);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 3);
            }
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if(isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 3);
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
            }

        }
    }
    /**
     * The tooltip is placed right of view 3 for TOP and BOTTOM, and below view 3 for LEFT and for
     * every other position; null also falls into the final branch. For LEFT, the tooltip goes at
     * the parent right and an overview legend sits right of view 1. In the final branch, the
     * tooltip goes at the parent left and an overview legend sits left of view 1. Without an
     * overview, the legend is left-aligned with view 1 and placed below it, except for BOTTOM,
     * where it is at the parent bottom.
     */
    protected static void onTooltipEnabledLandscape(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 3);
            // Without a legend, TOP adds no further tooltip rule, whereas BOTTOM falls back to the
            // parent bottom.
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // With an overview, the legend takes the parent's top-right corner and the
                    // tooltip's right edge stops at view 4.
                    toolTipLayoutParams.addRule(RelativeLayout.LEFT_OF, 4);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                }
            }
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 3);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    toolTipLayoutParams.addRule(RelativeLayout.LEFT_OF, 4);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
        } else if(legendPosition == LegendView.Position.LEFT) {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 3);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        } else {
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 3);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        }
    }

    /**
     * Every legend rule set here references view 1. The tooltip is bounded by view 2: below it for
     * TOP, above it for BOTTOM (or above view 4, as noted below), right of it for LEFT, and left
     * of it otherwise, including null. The tooltip is aligned to the parent right for TOP and
     * BOTTOM, and to the parent top for the side positions.
     */
    protected static void onLegendEnabledLandscape(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {

        if(legendPosition == LegendView.Position.TOP) {
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    // LEFT_OF 1 plus ALIGN_BOTTOM 1 keeps the legend beside view 1 with matching
                    // bottom edges. The BOTTOM and side branches also add ALIGN_TOP 1, bounding
                    // the legend by view 1's top and bottom.
                    legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                }
            }
            // These two tooltip rules come after the legend branch but do not depend on it, so TOP
            // places the tooltip the same way with or without a legend.
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 2);
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    // The ABOVE 4 anchor is set only when there is no overview. With an overview,
                    // the tooltip goes above view 2.
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
            }
            // Added in every BOTTOM case, after whichever vertical anchor the sub-branch chose.
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if(legendPosition == LegendView.Position.LEFT) {
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 2);
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        }else {
            toolTipLayoutParams.addRule(RelativeLayout.LEFT_OF, 2);
            toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        }
    }


    /**
     * TOP and BOTTOM share one branch here. The tooltip is aligned to the parent's top-right
     * corner. With an overview, the legend goes left of view 1 at the parent top; without one, it
     * goes at the parent bottom, left-aligned with view 1. For LEFT, the tooltip takes the
     * top-right corner and an overview legend goes left of view 1. Every other position, null
     * included, uses the top-left corner and puts an overview legend right of view 1. No rule in
     * this method references views 2, 3 or 4.
     */
    protected static void onBothDisabledLandscape(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP || legendPosition == LegendView.Position.BOTTOM) {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (legendlayoutParams != null) {
                    if (isOverViewEnabled) {
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                    } else {
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    }
                }
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }  else if(legendPosition == LegendView.Position.LEFT) {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (legendlayoutParams != null) {
                    if (isOverViewEnabled) {
                        legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else {
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                        legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                    }
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                toolTipLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                if (legendlayoutParams != null) {
                    if (isOverViewEnabled) {
                        legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else {
                        legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                        legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                    }
                }
            }
    }
    /**
     * The tooltip is bounded by view 3 and view 2 together. For TOP it is right of 3 and below 2.
     * For BOTTOM it is right of 3 and above 2, or above 4 when there is a legend without an
     * overview. For LEFT it is below 3 and right of 2; otherwise it is below 3 and left of 2. An
     * overview legend always shares view 1's top and bottom edges; it sits right of view 1, except
     * in the final branch, where it sits left. Without an overview, the legend is left-aligned
     * with view 1 and placed below it, except for TOP (parent bottom) and BOTTOM (above view 2).
     */
    protected static void onBothEnabledLandscape(RelativeLayout.LayoutParams toolTipLayoutParams, RelativeLayout.LayoutParams legendlayoutParams, LegendView.Position legendPosition, boolean isOverViewEnabled) {
        if(legendPosition == LegendView.Position.TOP) {
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                    legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                }
            }
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 2);
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 3);
        } else if(legendPosition == LegendView.Position.BOTTOM) {
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                    legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.ABOVE, 2);
                    toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 4);
                }
            } else {
                toolTipLayoutParams.addRule(RelativeLayout.ABOVE, 2);
            }
            // RIGHT_OF 3 is added last and applies to all three BOTTOM sub-cases.
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 3);
        } else if(legendPosition == LegendView.Position.LEFT) {
            toolTipLayoutParams.addRule(RelativeLayout.RIGHT_OF, 2);
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                    legendlayoutParams.addRule(RelativeLayout.RIGHT_OF, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        } else {
            toolTipLayoutParams.addRule(RelativeLayout.LEFT_OF, 2);
            toolTipLayoutParams.addRule(RelativeLayout.BELOW, 3);
            if (legendlayoutParams != null) {
                if (isOverViewEnabled) {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_TOP, 1);
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
                    legendlayoutParams.addRule(RelativeLayout.LEFT_OF, 1);
                } else {
                    legendlayoutParams.addRule(RelativeLayout.ALIGN_LEFT, 1);
                    legendlayoutParams.addRule(RelativeLayout.BELOW, 1);
                }
            }
        }
    }
}
