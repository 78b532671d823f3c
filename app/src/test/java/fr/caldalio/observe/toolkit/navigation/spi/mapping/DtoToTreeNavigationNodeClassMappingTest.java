/*
 * Tests a dto-to-node-class mapping and the tree-node states it writes. The first test builds a
 * root, trip and activity chain of nodes. It then has loadIds walk upward from the activity, with
 * a function that turns each id into the id of its parent. The test expects each mapped node to
 * hold the id that the function returned for it. The second test checks that a state reads a
 * bean's default value when one is given. A state with no default is expected to read zero.
 */
package fr.caldalio.observe.toolkit.navigation.spi.mapping;

import com.google.common.collect.ImmutableMap;

import fr.caldalio.observe.dto.IdDto;
import fr.caldalio.observe.dto.ShortIdDto;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBean;
import fr.caldalio.observe.toolkit.navigation.tree.ToolkitTreeNodeBeanState;
import fr.caldalio.observe.toolkit.navigation.tree.navigation.NavigationTreeNode;
import fr.caldalio.observe.toolkit.navigation.tree.states.ClassState;
import fr.caldalio.observe.toolkit.navigation.tree.states.IntegerState;

import java.util.Locale;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class DtoToTreeNavigationNodeClassMappingTest {

    /**
     * Only TripDto and ActivityDto have entries here; ProgramDto is left out, and so is the plain
     * NavigationTreeNode class of the root.
     */
    private final DtoToTreeNavigationNodeClassMapping mapping = new DtoToTreeNavigationNodeClassMapping(ImmutableMap.of(TripDto.class, TripNode.class, ActivityDto.class, ActivityNode.class)) {
    };

    @Test
    public void loadIdsGivesEachMappedNodeUpTheTreeTheIdOfItsParent() {
        NavigationTreeNode root = new NavigationTreeNode(new ToolkitTreeNodeBean());
        TripNode trip = new TripNode();
        ActivityNode activity = new ActivityNode();
        root.add(trip);
        trip.add(activity);

        // Trace: the function gets (ActivityDto, "activity-1") and returns (TripDto,
        // "parent-of-activity-1"), which the test expects on the activity node. Fed that id, it
        // returns (ProgramDto, "parent-of-parent-of-activity-1"), which the test expects on the
        // trip node.
        mapping.loadIds((locale, id) -> ShortIdDto.of(id.getType() == ActivityDto.class ? TripDto.class : ProgramDto.class, "parent-of-" + id.getId()),
                        Locale.UK, activity, ShortIdDto.of(ActivityDto.class, "activity-1"));

        Assert.assertEquals("parent-of-activity-1", ToolkitTreeNodeBean.STATE_ID.getValue(activity.getUserObject()));
        Assert.assertEquals("parent-of-parent-of-activity-1", ToolkitTreeNodeBean.STATE_ID.getValue(trip.getUserObject()));
        // The root is a plain NavigationTreeNode with no mapping entry, and the test expects it to
        // carry no "id" state at all.
        Assert.assertNull(root.getUserObject().getState("id"));
        Assert.assertEquals(TripDto.class, mapping.getDtoType(TripNode.class));
        Assert.assertEquals(ActivityNode.class, mapping.get(ActivityDto.class));
    }

    @Test
    public void statesReadTheirValueFromTheBean() {
        ToolkitTreeNodeBean bean = new ToolkitTreeNodeBean() {
            @Override
            protected Map<ToolkitTreeNodeBeanState<?>, Object> defaultStates() {
                return ImmutableMap.of(ClassState.transientState(false, "dataType"), TripDto.class);
            }
        };
        Assert.assertEquals(TripDto.class, ClassState.<TripDto>transientState(false, "dataType").getValue(bean));
        // "count" has no default on this bean, but the test expects zero rather than null.
        Assert.assertEquals(Integer.valueOf(0), IntegerState.state(false, "count").getValue(bean));
    }

    static class ProgramDto extends IdDto {
    }

    static class TripDto extends IdDto {
    }

    static class ActivityDto extends IdDto {
    }

    /**
     * Each node subclass gives the mapping its own class to key on. It also wraps a new bean, so
     * getUserObject has a bean to read states from.
     */
    static class TripNode extends NavigationTreeNode {
        TripNode() {
            super(new ToolkitTreeNodeBean());
        }
    }

    static class ActivityNode extends NavigationTreeNode {
        ActivityNode() {
            super(new ToolkitTreeNodeBean());
        }
    }
}
