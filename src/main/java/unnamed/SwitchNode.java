/*
 * Toggle node for a switch. It stores the checked flag and change callback and reports the flag to
 * semantics as the On or Off toggle state.
 */
package unnamed;

public final class SwitchNode extends ToggleableNode {
    public final Callbacks switchObserver;
    public boolean checked;
    public OneArgFunction state;

    @Override
    public final void applySemantics(SemanticsConfig config) {
        ToggleState toggleState;
        // Checked maps to On and unchecked to Off; no other toggle state is produced here.
        if (this.checked) {
            toggleState = ToggleState.On;
        } else {
            toggleState = ToggleState.Off;
        }
        PropertyRef[] properties = SemanticsDelegates.properties;
        SemanticsKey key = SemanticsKeys.toggleableState;
        PropertyRef property = SemanticsDelegates.properties[22];
        config.set(key, toggleState);
    }

    public SwitchNode(boolean z, InteractionSource source, boolean z2, Role role, OneArgFunction onChange) {
        // The click handler is built from the callback and the initial checked value passed to the
        // constructor.
        super(source, null, z2, role, new ToggleClick(onChange, z));
        this.checked = z;
        this.state = onChange;
        // The observer callback uses kind 22 and refers back to this node.
        this.switchObserver = new Callbacks(this, (byte) 22);
    }
}
