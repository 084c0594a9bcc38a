package player.update;

/**
 * Result of an update task: a code (-1 on success) and a message.
 */
public final class TaskResult {

    public int code;
    public String message;

    public TaskResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
