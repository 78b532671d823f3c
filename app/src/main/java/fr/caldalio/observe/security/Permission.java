package fr.caldalio.observe.security;

import static org.nuiton.i18n.I18n.n;

import org.nuiton.i18n.I18n;

/**
 * What a login may do on the data and on the referential of a data source. Labels are i18n keys.
 */
public enum Permission {

    NONE(n("observe.security.permission.none"), n("observe.security.permission.none")),
    READ_ALL(n("observe.security.permission.read"), n("observe.security.permission.read")),
    WRITE_DATA(n("observe.security.permission.write"), n("observe.security.permission.read")),
    WRITE_ALL(n("observe.security.permission.write"), n("observe.security.permission.write"));

    private final String dataLabel;

    private final String referentialLabel;

    Permission(String dataLabel, String referentialLabel) {
        this.dataLabel = dataLabel;
        this.referentialLabel = referentialLabel;
    }

    public String getDataLabel() {
        return I18n.t(dataLabel);
    }

    public String getReferentialLabel() {
        return I18n.t(referentialLabel);
    }
}
