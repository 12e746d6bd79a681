/*
 * Wraps a TemplateFragment; onCreateView gives one to the template adapter.
 */
package adjust.panel;

public final class TemplateFragmentHolder {
    public final TemplateFragment fragment;

    public TemplateFragmentHolder(TemplateFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
