// Stand-in for the school's server (test/run host only): an error answer of a handler.
package backend;

/** Thrown by a handler: the server answers {"code":code,"msg":msg}. */
public final class Fail extends RuntimeException {
    public final int code;

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
