package unnamed;

/**
 * Event about the worksheet's expression; the worksheet receives it in onEvent.
 */
public class ExpressionEvent {
}
