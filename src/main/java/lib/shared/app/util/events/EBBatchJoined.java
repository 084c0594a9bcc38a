package lib.shared.app.util.events;

/**
 * Declares an empty public class with no fields or methods, so any use of it can rest only on its
 * type.
 */
public class EBBatchJoined {
}
