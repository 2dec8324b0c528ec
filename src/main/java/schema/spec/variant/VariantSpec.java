package schema.spec.variant;

// The type of a variant spec; CoreSpec is extended to it when the namespace loads.
public final class VariantSpec {
    public final Object pre;
    public final Object options;
    public final Object err_f;
    public final Object post;

    public VariantSpec(Object pre, Object options, Object err_f, Object post) {
        this.pre = pre;
        this.options = options;
        this.err_f = err_f;
        this.post = post;
    }
}
