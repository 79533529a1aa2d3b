package uy.com.tordevel.miantel.ui.fragments.detail;

/**
 * Kinds of value a change can target: password, name or mode.
 */
public enum ChangeValueKind {

    PASSWORD,

    NAME,

    MODE,
}
