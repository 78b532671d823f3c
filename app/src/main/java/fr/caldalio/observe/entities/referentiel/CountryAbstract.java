/*
 * Holds a Country's two ISO code strings and gives them accessors that call the inherited
 * fireOnPre and fireOnPost hooks around each read and write. accept walks a visitor through start,
 * accept0 and end, and accept0 visits the inherited properties before iso2Code and iso3Code.
 */
package fr.caldalio.observe.entities.referentiel;

import org.nuiton.topia.persistence.TopiaEntityVisitor;
import org.nuiton.topia.persistence.TopiaException;

/**
 * Fields of {@link Country} and their accessors, which fire the read and write events.
 */
public abstract class CountryAbstract extends I18nReferentialEntityImpl implements Country {

    private static final long serialVersionUID = 1L;

    protected String iso2Code;

    protected String iso3Code;

    @Override
    public void accept(TopiaEntityVisitor visitor) throws TopiaException {
        visitor.start(this);
        accept0(visitor);
        visitor.end(this);
    }

    @Override
    protected void accept0(TopiaEntityVisitor visitor) throws TopiaException {
        // The parent's properties are visited first, so a visitor sees inherited values before the
        // two codes.
        super.accept0(visitor);
        visitor.visit(this, "iso2Code", String.class, iso2Code);
        visitor.visit(this, "iso3Code", String.class, iso3Code);
    }

    @Override
    public void setIso2Code(String iso2Code) {
        // The previous value is kept so both write hooks receive old and new values; setting the
        // same value again still calls both.
        String oldValue = this.iso2Code;
        fireOnPreWrite("iso2Code", oldValue, iso2Code);
        this.iso2Code = iso2Code;
        fireOnPostWrite("iso2Code", oldValue, iso2Code);
    }

    @Override
    public String getIso2Code() {
        fireOnPreRead("iso2Code", iso2Code);
        String result = iso2Code;
        fireOnPostRead("iso2Code", iso2Code);
        return result;
    }

    @Override
    public void setIso3Code(String iso3Code) {
        String oldValue = this.iso3Code;
        fireOnPreWrite("iso3Code", oldValue, iso3Code);
        this.iso3Code = iso3Code;
        fireOnPostWrite("iso3Code", oldValue, iso3Code);
    }

    @Override
    public String getIso3Code() {
        fireOnPreRead("iso3Code", iso3Code);
        String result = iso3Code;
        fireOnPostRead("iso3Code", iso3Code);
        return result;
    }
}
