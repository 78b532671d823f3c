package fr.caldalio.observe.client.form.openlist;

import fr.caldalio.observe.dto.data.DataDto;
import fr.caldalio.observe.dto.reference.DataDtoReference;

import java.util.List;

import javax.swing.tree.TreeNode;

import org.jdesktop.beans.AbstractBean;

/**
 * The state of a list of openable data that its components follow; each concrete list gives its
 * own, firing a change of each property under its name.
 *
 * @param <D> the type of the data
 * @param <R> the type of the data's references
 */
public abstract class OpenDataListFormUIModel<D extends DataDto, R extends DataDtoReference<D, R>> extends AbstractBean {

    /** The kind of data a list shows. */
    public interface DataType {

        /** @return the node of the open data of this kind in the navigation tree */
        TreeNode getOpenNode();
    }

    public abstract DataType getType();

    public abstract Class<D> getBeanType();

    public abstract Class<R> getReferenceType();

    /** @return the i18n key of the message shown while the list is empty */
    public abstract String getEmptyListMessage();

    public abstract String getListText();

    /** @return the card shown: the list, or the message of an empty list */
    public abstract String getLayoutName();

    public abstract boolean isEmpty();

    public abstract boolean isOneSelectedData();

    public abstract void setSelectedData(List<R> selectedData);
}
