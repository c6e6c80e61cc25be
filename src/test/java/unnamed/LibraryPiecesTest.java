package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The library pieces where the app's jobs rest on them.
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    // How to play: the difficulty bullets come from walking Difficulty.entries, all four in order, and the page goes on.
    @Test
    public void howToPageListsTheFourDifficulties() {
        try (AppDriver app = new AppDriver()) {
            app.tap("How to play");
            String s = app.screen();
            int easy = s.indexOf("• Easy: 5×5 board"), medium = s.indexOf("• Medium: 6×6 board");
            int hard = s.indexOf("• Hard: 7×7 board"), expert = s.indexOf("• Expert: 8×8 board, pieces of up to 6 cells, 1 hint • target 12:00 • points ×4.");
            assertTrue(s, 0 < easy && easy < medium && medium < hard && hard < expert && expert < s.indexOf("text \"Tips\""));
        }
    }

    // IndexedIterator: a list walk stops at its count and then refuses; the array walk stays at its end; neither removes.
    @Test
    public void indexedIteratorEndsAndRefusesRemoval() {
        IndexedIterator list = new IndexedIterator(Difficulty.entries, (byte) 0);
        List<Object> seen = new ArrayList<>();
        while (list.hasNext()) seen.add(list.next());
        assertEquals(Arrays.asList(Difficulty.values()), seen);
        try {
            list.next();
            fail("next past the end");
        } catch (NoSuchElementException expected) {
        }
        assertEquals(4, list.index);
        IndexedIterator array = new IndexedIterator(new Object[]{"a"}, (byte) 1);
        assertEquals("a", array.next());
        for (int i = 0; i < 2; i++) {
            try {
                array.next();
                fail("next past the end");
            } catch (NoSuchElementException expected) {
            }
            assertEquals(1, array.index);
            assertFalse(array.hasNext());
        }
        for (IndexedIterator it : Arrays.asList(list, array)) {
            try {
                it.remove();
                fail("remove on a read-only walk");
            } catch (UnsupportedOperationException expected) {
            }
        }
    }

    // How many of 30 quick effects a flow takes while its one collector is stuck in the first.
    private static int taken(cq0 flow) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, cont) -> flow.collect((value, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), cont));
        int taken = 0;
        for (int i = 0; i < 30; i++) if (flow.tryEmit(i)) taken++;
        CoroutineScopeKt.cancel(scope, null);
        return taken;
    }

    // createEventFlow: bit 4 asks for SUSPEND (a full buffer refuses the newest), otherwise the oldest is dropped.
    @Test
    public void eventFlowOverflowChoice() {
        int suspending = taken(PuzzleComposables.createEventFlow(5));
        assertTrue("took " + suspending, suspending >= 16 && suspending < 30);
        assertEquals(30, taken(PuzzleComposables.createEventFlow(1)));
        assertEquals(30, taken(PuzzleComposables.createEventFlow(2)));
    }

    private static List<lz> entries(int... offsets) {
        List<lz> list = new ArrayList<>();
        for (int b : offsets) list.add(new lz(null, b));
        return list;
    }

    private static List<Integer> offsets(List<lz> list) {
        List<Integer> out = new ArrayList<>();
        for (lz e : list) out.add(e.b);
        return out;
    }

    // binarySearchByOffset: the index of a match, else -(insertion point + 1); removeEntriesBefore drops the run from
    // the entry for i (or where it would go) while the entries lie below the bound.
    @Test
    public void offsetSearchAndRemovalOnAWorkedList() {
        List<lz> list = entries(2, 5, 9);
        assertEquals(0, PuzzleComposables.binarySearchByOffset(2, list));
        assertEquals(1, PuzzleComposables.binarySearchByOffset(5, list));
        assertEquals(2, PuzzleComposables.binarySearchByOffset(9, list));
        assertEquals(-3, PuzzleComposables.binarySearchByOffset(6, list));
        assertEquals(-1, PuzzleComposables.binarySearchByOffset(1, list));
        assertEquals(-4, PuzzleComposables.binarySearchByOffset(10, list));
        assertEquals(-1, PuzzleComposables.binarySearchByOffset(1, Collections.emptyList()));

        List<lz> worked = entries(2, 5, 9, 12);
        PuzzleComposables.removeEntriesBefore(worked, 5, 10);
        assertEquals(Arrays.asList(2, 12), offsets(worked));
        worked = entries(2, 5, 9, 12);
        PuzzleComposables.removeEntriesBefore(worked, 6, 13);
        assertEquals(Arrays.asList(2, 5), offsets(worked));
        worked = entries(2, 5, 9, 12);
        PuzzleComposables.removeEntriesBefore(worked, 9, 9);
        assertEquals(Arrays.asList(2, 5, 9, 12), offsets(worked));
    }
}
