/*
 * Provides the Compose screen pieces of the Marble Inlay puzzle, together with helper routines
 * those pieces and the runtime call. The screen pieces are the board area, the action buttons, the
 * controls bar, the stats row, the status, help and confirmation dialogs built on PuzzleScaffold,
 * the paused overlay, the result card, the loading indicator and a toggle icon button. They read
 * state from a GameViewModel and wire its methods in as remembered MethodReference callbacks. Each
 * one ends by storing a restart object that holds its arguments in the d field of diVar.r(), when
 * that is non-null. The helpers cover binary search and pruning of lists ordered by b, line lookup
 * in a text Layout, slot walks that report to hiVar.h, cast checks that throw ClassCastException,
 * int-to-enum mapping and reflective canvas barriers. Shared state is static: vector icons built
 * on first use, Method handles looked up once behind barrierMethodsResolved, and Symbol sentinels
 * compared by identity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.text.Layout;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.MinimumInteractiveModifier;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class PuzzleComposables {
    /**
     * Handles for Canvas.insertReorderBarrier and Canvas.insertInorderBarrier, filled in by
     * setReorderBarrier only below API 29. Either one stays null when its lookup failed, and the
     * matching barrier call is then skipped.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt, whether or not it succeeded, so
     * setReorderBarrier tries reflection at most once for each load of this class.
     */
    public static boolean barrierMethodsResolved;
    public static final Symbol resumeTokenKey;
    public static final ib0 providerKey;
    public static final ib0 providerMarkerKey;
    public static final ib0 compositionLocalMapKey;
    public static final ib0 providersKey;
    public static final ib0 referenceKey;
    public static final i3 unitMarker;
    /**
     * checkIcon and mirrorIcon are built by ActionButtons on first use and kept for later
     * compositions. A null field means the icon has not been built yet.
     */
    public static VectorIcon checkIcon;
    public static VectorIcon restartIcon;
    public static VectorIcon mirrorIcon;
    /**
     * Seven classes, in the order set in the static block, that isSerializableValue accepts
     * through isInstance. Its loop runs over exactly seven entries, so the array length and that
     * loop bound must change together.
     */
    public static final Class[] parcelableTypes;
    public static final Symbol completingAlready;
    public static final Symbol completingWaitingChildren;
    public static final Symbol completingRetry;
    public static final Symbol tooLateToCancel;
    public static final Symbol sealed;
    public static final zp falseBox;
    public static final zp trueBox;
    public static final Object[] emptyArray;
    public static final Symbol noValue;
    /**
     * Returned by resolveCompositionKey for an Integer 0 key. checkResolved recognises it by
     * identity and then does nothing.
     */
    public static final Symbol noThreadElements;

    /**
     * Binary search over entries ordered by field b, using ScreenHelpers.compare to compare an entry's b with i. A
     * negative result moves the search to the right. Returns the index on a match, else
     * -(insertion point + 1). Example: with b values 2, 5, 9, i = 5 gives 1, i = 6 gives -3 and i
     * = 1 gives -1. An empty list gives -1.
     */
    public static final int binarySearchByOffset(int i, List list) {
        int size = list.size() - 1;
        int i2 = 0;
        while (i2 <= size) {
            // The unsigned shift halves the sum as an unsigned value, so the midpoint stays
            // correct even if i2 + size went past Integer.MAX_VALUE.
            int i3 = (i2 + size) >>> 1;
            int iM = ScreenHelpers.compare(((lz) list.get(i3)).b, i);
            if (iM < 0) {
                i2 = i3 + 1;
            } else if (iM <= 0) {
                return i3;
            } else {
                size = i3 - 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * Folds each modifier with k, starting from FALSE and u6.t, to get a Boolean flag. When both
     * flags are false, the two modifiers are simply joined with n. Otherwise the first is folded
     * again from cq.d with a fresh qm0 before the join. The z parameter plays no part in the
     * result.
     */
    public static final wj combineModifiers(wj wjVar, wj wjVar2, boolean z) {
        Boolean bool = Boolean.FALSE;
        u6 u6Var = u6.t;
        // The folded result is unboxed here, so a null from k would throw NullPointerException.
        boolean z2 = (Boolean) wjVar.k(bool, u6Var);
        boolean zBooleanValue = (Boolean) wjVar2.k(bool, u6Var);
        if (!z2 && !zBooleanValue) {
            return wjVar.n(wjVar2);
        }
        qm0 qm0Var = new qm0(2, (byte) 29);
        cq cqVar = cq.d;
        // The second modifier is folded from cq.d with u6.s only when its own flag was true;
        // otherwise it is joined as it is.
        return ((wj) wjVar.k(cqVar, qm0Var)).n(zBooleanValue ? (wj) wjVar2.k(cqVar, u6.s) : wjVar2);
    }

    /**
     * Maps a character offset to a line index. z decides which of two lines an offset on a line
     * boundary belongs to: true picks the line that ends there, false picks the line that starts
     * there.
     */
    public static final int lineAtOffset(Layout layout, int i, boolean z) {
        // Offset 0 and below map to the first line even when z asks for the line before, because
        // there is none.
        if (i <= 0) {
            return 0;
        }
        // An offset at or past the end of the text maps to the last line. With empty text, any
        // positive offset lands here and gives getLineCount() - 1.
        if (i >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int lineForOffset = layout.getLineForOffset(i);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        return (lineStart != i && lineEnd != i) ? lineForOffset : lineStart == i ? z ? lineForOffset - 1 : lineForOffset : z ? lineForOffset : lineForOffset + 1;
    }

    /**
     * Gets the owner through p60.N, casts it to h3 and its focus owner to FocusOwnerImpl, then
     * calls b on that owner's e, passing e's own c and tsVar. Any other owner type makes one of
     * the casts throw ClassCastException.
     */
    public static final void requestFocusFor(ts tsVar) {
        js jsVar = ((androidx.compose.ui.focus.FocusOwnerImpl) ((h3) p60.N(tsVar)).getFocusOwner()).e;
        jsVar.b(jsVar.c, tsVar);
    }

    /**
     * Bit 0 of i, when clear, makes the first argument true, and bit 1, when set, makes the second
     * argument true. Example: i = 0 gives d(true, false, uzVar), and i = 3 gives d(false, true,
     * uzVar).
     */
    public static cn createSelectableNode(qz qzVar, uz uzVar, int i) {
        return qzVar.d((i & 1) == 0, (i & 2) != 0, uzVar);
    }

    // Arity of a function object, or -1 when it is not recognised.
    public static boolean isFunctionOfArity(int i, Object obj) {
        // An object that is not an iu always gives false. A ju reports its own arity through c(),
        // and that check comes first even if the object also implements a FunctionN interface.
        // Function0 to Function4 give 0 to 4, a ComposableLambdaImpl gives 5, and anything else
        // gives -1, which matches no non-negative i.
        return obj instanceof iu && (obj instanceof ju ? ((ju) obj).c()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4
                : obj instanceof ComposableLambdaImpl ? 5
                : obj instanceof ComposableLambdaImpl ? 6
                : obj instanceof ComposableLambdaImpl ? 7
                : obj instanceof ComposableLambdaImpl ? 8
                : obj instanceof ComposableLambdaImpl ? 9
                : obj instanceof ComposableLambdaImpl ? 10
                : obj instanceof ComposableLambdaImpl ? 11
                : obj instanceof ComposableLambdaImpl ? 13
                : obj instanceof ComposableLambdaImpl ? 14
                : obj instanceof ComposableLambdaImpl ? 15
                : obj instanceof ComposableLambdaImpl ? 16
                : obj instanceof ComposableLambdaImpl ? 17
                : obj instanceof ComposableLambdaImpl ? 18 : obj instanceof ComposableLambdaImpl ? 19 : obj instanceof ComposableLambdaImpl ? 20 : obj instanceof ComposableLambdaImpl ? 21 : -1) == i;
    }

    /**
     * Builds a yy0 holding buVar in d and b2.Q in e. Nothing is invoked here.
     */
    public static g20 wrapAsUpdatable(Function0 buVar) {
        b2 b2Var = b2.Q;
        yy0 yy0Var = new yy0();
        yy0Var.d = buVar;
        yy0Var.e = b2Var;
        return yy0Var;
    }

    public static du0 wrapAsMutableFunction(Function0 buVar) {
        // getClass() makes a null buVar throw NullPointerException before any du0 is built.
        buVar.getClass();
        return new du0(buVar);
    }

    /**
     * Returns the modifier unchanged when e(y2.t) holds, and in that case makes no composer call.
     * Otherwise it folds the modifier with c, starting from EmptyModifier and using a
     * ComposedModifierFold tied to diVar, and returns the folded result.
     */
    public static final Modifier wrapWithKeyedGroup(Composer diVar, Modifier o70Var) {
        if (o70Var.e(y2.t)) {
            return o70Var;
        }
        // The fold runs between diVar.M with key 1219399079 and diVar.p(false), so composer calls
        // made during the fold fall inside that pair.
        diVar.M(1219399079, 0, null, null);
        ComposedModifierFold jVar = new ComposedModifierFold(diVar, (byte) 4);
        Modifier o70Var2 = (Modifier) o70Var.c(EmptyModifier.INSTANCE, jVar);
        diVar.p(false);
        return o70Var2;
    }

    /**
     * Brackets wrapWithKeyedGroup between diVar.Q(439770924) and diVar.p(false). Every layout in
     * this file passes its modifier through here before building its node.
     */
    public static final Modifier wrapWithComposedModifier(Composer diVar, Modifier o70Var) {
        diVar.Q(439770924);
        Modifier o70VarWrapWithKeyedGroup = wrapWithKeyedGroup(diVar, o70Var);
        diVar.p(false);
        return o70VarWrapWithKeyedGroup;
    }
    /**
     * Same result as wrapWithComposedModifier, cast to UiModifier; a result of any other type
     * makes the cast throw ClassCastException.
     */
    public static final UiModifier materializeModifier(Composer diVar, Modifier o70Var) { return (UiModifier) wrapWithComposedModifier(diVar, o70Var); }

    /**
     * Combines fkVar.j() with wjVar through combineModifiers, then makes sure wm.a is part of the
     * result.
     */
    public static final wj resolveNodeChain(fk fkVar, wj wjVar) {
        wj wjVarCombineModifiers = combineModifiers(fkVar.j(), wjVar, true);
        nl nlVar = wm.a;
        // wm.a is appended with n only when the combined result is not wm.a itself and o(b2.t)
        // finds nothing in it. This keeps wm.a from being added twice.
        return (wjVarCombineModifiers == nlVar || wjVarCombineModifiers.o(b2.t) != null) ? wjVarCombineModifiers : wjVarCombineModifiers.n(nlVar);
    }

    /**
     * Grows a value one step at a time, from nothing to a single item to a list. null plus b gives
     * b itself, a plus b gives a new ArrayList [a, b], and an ArrayList plus c adds c in place and
     * returns the same list. A first value that is itself an ArrayList is treated as the list and
     * receives later items.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        ArrayList arrayList = new ArrayList(4);
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Walks every slot of the group at pq0Var.t, from its first slot up to the first slot of the
     * group that follows it (t + q(t)). Each ph and xi0 found is passed to hiVar.h with its
     * distance o() - iF, each di0 gets c(), and A() is called once the walk ends.
     */
    public static final void applyInsertedSlots(pq0 pq0Var, hi hiVar) {
        int iF = pq0Var.f(pq0Var.p(pq0Var.t), pq0Var.b);
        int[] iArr = pq0Var.b;
        int i = pq0Var.t;
        int iF2 = pq0Var.f(pq0Var.p(pq0Var.q(i) + i), iArr);
        while (iF < iF2) {
            Object obj = pq0Var.c[pq0Var.g(iF)];
            // A ph is also recorded in the d90 held in hiVar.g, which is created on first need.
            // d(phVar) gives the index in its b array where the object is stored.
            if (obj instanceof ph) {
                int iO = pq0Var.o() - iF;
                ph phVar = (ph) obj;
                d90 d90Var = (d90) hiVar.g;
                if (d90Var == null) {
                    int i2 = vm0.a;
                    d90Var = new d90();
                    hiVar.g = d90Var;
                }
                int iD = d90Var.d(phVar);
                Object[] objArr = d90Var.b;
                objArr[iD] = phVar;
                hiVar.h(phVar, iO, -1, -1);
            }
            // The type checks are separate ifs, so an object matching more than one type is
            // handled by each matching branch.
            if (obj instanceof xi0) {
                int iO2 = pq0Var.o() - iF;
                xi0 xi0Var = (xi0) obj;
                h2 h2Var = xi0Var.b;
                int iP = -1;
                int iO3 = -1;
                // When xi0.b is non-null and its a() is true, c(b) gives a group index iP, and iO3
                // is o() minus the first slot after that group. Otherwise both stay -1 when passed
                // to h.
                if (h2Var != null && h2Var.a()) {
                    int iC = pq0Var.c(h2Var);
                    int iO4 = pq0Var.o();
                    int[] iArr2 = pq0Var.b;
                    iO3 = iO4 - pq0Var.f(pq0Var.p(pq0Var.q(iC) + iC), iArr2);
                    iP = iC;
                }
                hiVar.h(xi0Var.a, iO2, iP, iO3);
            }
            if (obj instanceof di0) {
                ((di0) obj).c();
            }
            iF++;
        }
        pq0Var.A();
    }

    /**
     * Expects the list ordered by b. Removal starts at the match for i, or at the first entry
     * whose b is above i, and removes entries while their b stays below i2. Example: with b values
     * 2, 5, 9, 12, i = 4 and i2 = 10, the search gives -2, so removal starts at 1. It removes 5
     * and 9, stops at 12, and leaves 2, 12.
     */
    public static final void removeEntriesBefore(List list, int i, int i2) {
        int iBinarySearchByOffset = binarySearchByOffset(i, list);
        if (iBinarySearchByOffset < 0) {
            // Turns the -(insertion point + 1) result back into the insertion point.
            iBinarySearchByOffset = -(iBinarySearchByOffset + 1);
        }
        // The index stays fixed because each remove shifts the next entry into it. An i2 at or
        // below the entry there removes nothing.
        while (iBinarySearchByOffset < list.size() && ((lz) list.get(iBinarySearchByOffset)).b < i2) {
            list.remove(iBinarySearchByOffset);
        }
    }

    /**
     * Returns the f field of the FocusOwnerImpl reached through p60.N and h3. The casts throw
     * ClassCastException for any other owner type.
     */
    public static final us getFocusManager(ts tsVar) {
        return ((androidx.compose.ui.focus.FocusOwnerImpl) ((h3) p60.N(tsVar)).getFocusOwner()).f;
    }

    public static final void checkResolved(wj wjVar, Object obj) {
        // The identity check pairs with resolveCompositionKey, which returns this sentinel for an
        // Integer 0 key.
        if (obj == noThreadElements) {
            return;
        }
        if (!(obj instanceof fw0)) {
            // For a value that is not an fw0, the fold result is null-checked through getClass(),
            // and then w7.s() runs.
            wjVar.k(null, qm0.E).getClass();
            w7.s();
            return;
        }
        qj[] qjVarArr = ((fw0) obj).b;
        int length = qjVarArr.length - 1;
        // An fw0 with an empty b array needs nothing more, and the method returns.
        if (length < 0) {
            return;
        }
        qj qjVar = qjVarArr[length];
        throw null;
    }

    /**
     * throwComposeApiMisuse always throws, so the throw null after it is never reached.
     */
    public static final void checkCondition(boolean z) {
        if (!z) {
            throwComposeApiMisuse("Check failed");
            throw null;
        }
    }

    public static final void putAt(Object[] objArr, long j, Object obj) {
        // Masks the index with length - 1, which wraps like a modulo only when the array length is
        // a power of two. Example: length 8 and j = 13 give slot 13 & 7 = 5, and j = -1 gives slot
        // 7. The long is cut to an int first, so only its low 32 bits count. An empty array keeps
        // all bits and throws ArrayIndexOutOfBoundsException.
        objArr[((int) j) & (objArr.length - 1)] = obj;
    }

    public static final Object getCurrentValue(wj wjVar) {
        Object objK = wjVar.k(0, qm0.D);
        // Folds from 0 with qm0.D, and getClass() makes a null result throw NullPointerException
        // instead of being returned.
        objK.getClass();
        return objK;
    }

    /**
     * Always throws. The message reads "<runtime class> cannot be cast to <str>", with "null" for
     * a null obj. The stack trace is passed to ScreenHelpers.sanitizeStackTrace with this class's
     * name before the throw.
     */
    public static void throwClassCastException(Object obj, String str) {
        String name = obj == null ? "null" : obj.getClass().getName();
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + str);
        ScreenHelpers.sanitizeStackTrace(classCastException, PuzzleComposables.class.getName());
        throw classCastException;
    }

    /**
     * Maps 0, 1 and 2 to CLAMP, REPEAT and MIRROR. Any value other than 0 to 3 falls back to
     * CLAMP.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (i != 3) {
            return Shader.TileMode.CLAMP;
        }
        // Only 3 depends on the platform: API 31 and above take the mode from jw0.a.b(), older
        // versions get CLAMP, and jw0.a is never touched below API 31.
        return Build.VERSION.SDK_INT < 31 ? Shader.TileMode.CLAMP : jw0.a.b();
    }

    /**
     * Maps 0 to 4 onto ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE. Any other value falls
     * back to ARGB_8888, the same as 0.
     */
    public static final Bitmap.Config toBitmapConfig(int i) {
        if (i == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (i == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (i == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (i == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        return i != 4 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.HARDWARE;
    }

    /**
     * Only exact matches get a name, and any other value gives "Unknown".
     */
    public static String colorSpaceName(long j) {
        return longEquals(j, 12884901888L) ? "Rgb" : longEquals(j, 12884901889L) ? "Xyz" : longEquals(j, 12884901890L) ? "Lab" : longEquals(j, 17179869187L) ? "Cmyk" : "Unknown";
    }

    /**
     * A kx is replaced by its a field. Everything else, null included, comes back as it is.
     */
    public static final Object unwrapValue(Object obj) {
        kx kxVar = obj instanceof kx ? (kx) obj : null;
        return kxVar != null ? kxVar.a : obj;
    }

    /**
     * Resolves the key to one of three results. A null key is first replaced by
     * getCurrentValue(wjVar). An Integer 0 gives the noThreadElements sentinel. Any other Integer
     * gives the fold of wjVar from a new fw0 with qm0.F. A key of any other type runs w7.s() and
     * gives null.
     */
    public static final Object resolveCompositionKey(wj wjVar, Object obj) {
        if (obj == null) {
            obj = getCurrentValue(wjVar);
        }
        // This is an identity test. It matches an Integer 0 from Integer.valueOf or autoboxing,
        // because those share the cached instance, but not an Integer created with new.
        if (obj == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (obj instanceof Integer) {
            return wjVar.k(new fw0(((Number) obj).intValue(), wjVar), qm0.F);
        }
        w7.s();
        return null;
    }

    /**
     * Returns null without side effects unless ojVar is an hk and wjVar.o(qy0.d) finds something.
     */
    public static final py0 findContainingLayout(oj ojVar, wj wjVar, Object obj) {
        boolean z = ojVar instanceof hk;
        py0 py0Var = null;
        // The starting node is never tested as a py0, because the loop steps to g() before each
        // test. A start that is already a tm skips the loop and gives null.
        if (z && wjVar.o(qy0.d) != null) {
            hk hkVar = (hk) ojVar;
            // Walk up the hk chain until a py0 is found or a tm is reached.
            while (!(hkVar instanceof tm)) {
                hkVar = hkVar.g();
                if (hkVar == null) {
                    break;
                }
                if (hkVar instanceof py0) {
                    py0Var = (py0) hkVar;
                    break;
                }
            }
            // Only a found py0 gets k0(wjVar, obj) before being returned.
            if (py0Var != null) {
                py0Var.k0(wjVar, obj);
            }
            return py0Var;
        }
        return py0Var;
    }

    /**
     * Fills in defaults for a dialog and passes every value on to a2.c; on the skip path nothing
     * is passed on. Callers in this file pass null or 0L for the modifier, shape, colours and nm,
     * and rely on the defaults branch replacing them.
     */
    public static final void PuzzleScaffold(Function0 buVar, ComposableLambdaImpl ihVar, Modifier o70Var, Function2 fuVar, Function2 fuVar2, Function2 fuVar3, Shape vp0Var, long j, long j2, long j3, long j4, nm nmVar, Composer diVar, int i, int i2) {
        diVar.R(-2081346864);
        int i3;
        // For buVar, ihVar, fuVar, fuVar2 and fuVar3, h is asked about the argument only when the
        // caller's i leaves its bits empty. A change sets the higher bit (4, 32, 2048, 131072 or
        // 1048576), and no change sets the lower bit (2, 16, 1024, 65536 or 524288).
        if ((i & 6) == 0) {
            i3 = (diVar.h(buVar) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= diVar.h(ihVar) ? 32 : 16;
        }
        // The constants ORed in without an h call (384, 3456, 24576, 4194304, 33554432 and
        // 268435456) set bits that the skip mask tests, so the values in those slots never block a
        // skip.
        int i4 = i3 | 384;
        // The value-8 bit of i2 marks fuVar as defaulted. Its flags are then filled with 3456, and
        // it becomes null in the defaults branch. Example: 16276 leaves that bit clear and keeps
        // fuVar, while 16284 sets it.
        int i5 = i2 & 8;
        Function2 fuVar4;
        if (i5 != 0) {
            i4 = i3 | 3456;
            fuVar4 = fuVar;
        } else if ((i & 3072) == 0) {
            fuVar4 = fuVar;
            i4 |= diVar.h(fuVar) ? 2048 : 1024;
        } else {
            fuVar4 = fuVar;
        }
        int i6 = i4 | 24576;
        if ((196608 & i) == 0) {
            i6 |= diVar.h(fuVar2) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i6 |= diVar.h(fuVar3) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i6 |= 4194304;
        }
        if ((100663296 & i) == 0) {
            i6 |= 33554432;
        }
        if ((805306368 & i) == 0) {
            i6 |= 268435456;
        }
        Shape vp0VarA;
        nm nmVar2;
        Modifier o70Var2;
        // Mask 306783379 covers bit 0 and bits 1, 4, 7, and so on up to 28. A skip needs bit 0
        // clear and all the others set. Example: when the caller left ihVar's bits empty and h
        // reports a change, 32 is set instead of 16, bit 4 stays clear, and the body runs.
        if ((306783379 & i6) == 306783378 && diVar.x()) {
            diVar.L();
            vp0VarA = vp0Var;
            nmVar2 = nmVar;
            o70Var2 = o70Var;
        } else {
            diVar.N();
            int i7;
            // The caller's values are kept only when bit 0 of i is set and diVar.w() is false.
            // Every caller here passes bit 0 clear, so the defaults branch runs whenever the body
            // runs.
            if ((i & 1) != 0 && !diVar.w()) {
                diVar.L();
                // Clearing with 0x803fffff removes bits 22 to 30, which hold the three flags ORed
                // in as 4194304, 33554432 and 268435456.
                i7 = i6 & 0x803fffff;
                o70Var2 = o70Var;
                vp0VarA = vp0Var;
                nmVar2 = nmVar;
            } else {
                // This branch replaces the modifier, the shape, the four colours (ColorSchemeKt.d
                // with 38, 31, 18 and 19) and nm, whatever the caller passed. fuVar becomes null
                // only when i2 marked it as defaulted.
                if (i5 != 0) {
                    fuVar4 = null;
                }
                vp0VarA = zp0.a(1, diVar);
                j = ColorSchemeKt.d(38, diVar);
                j2 = ColorSchemeKt.d(31, diVar);
                i7 = i6 & 0x803fffff;
                j3 = ColorSchemeKt.d(18, diVar);
                j4 = ColorSchemeKt.d(19, diVar);
                nmVar2 = new nm();
                o70Var2 = EmptyModifier.INSTANCE;
            }
            diVar.q();
            // i7 & 0x7ffffffe clears bit 0 and bit 31 before the flags are passed on. 3456 goes to
            // a2.c as its own second flag word.
            a2.c(buVar, ihVar, o70Var2, fuVar4, fuVar2, fuVar3, vp0VarA, j, j2, j3, j4, nmVar2, diVar, i7 & 0x7ffffffe, 3456);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        // The restart object holds the values as resolved above, defaults included, together with
        // the caller's original i and i2.
        PuzzleScaffoldRestart block = new PuzzleScaffoldRestart(buVar, ihVar, o70Var2, fuVar4, fuVar2, fuVar3, vp0VarA, j, j2, j3, j4, nmVar2, i, i2);
        diV.d = block;
    }

    /**
     * Only viewModel is compared, so the body is skipped just when h reports it unchanged and
     * diVar.x() holds.
     */
    public static final void BoardContent(GameViewModel viewModel, Composer diVar, int i) {
        diVar.R(981231319);
        // Example with i = 0: an unchanged viewModel gives i3 = 2 and 2 & 3 == 2, so the body may
        // be skipped, while a changed one gives 4 and 4 & 3 == 0, so the body always runs.
        int i3 = (diVar.h(viewModel) ? 4 : 2) | i;
        if ((i3 & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            Board board = viewModel.getBoard();
            // A spinner stands in for the board while viewModel.generating is true or no puzzle exists yet.
            if (((Boolean) viewModel.generating.getValue()).booleanValue() || board == null) {
                diVar.Q(-1929503517);
                LoadingIndicator(0, diVar);
                diVar.p(false);
            } else {
                diVar.Q(314964801);
                // The board sits in a group keyed by viewModel.gameCount.g(), so a new key gives it fresh
                // remembered state instead of reusing the old one.
                diVar.M(-1929502115, 0, viewModel.gameCount.g(), null);
                // i3 & 14 passes on only viewModel's three flag bits (1 to 3) to the board, and
                // the same mask is used for PausedOverlay.
                ScreenHelpers.board(viewModel, board, null, diVar, i3 & 14);
                diVar.p(false);
                // The paused overlay is added only while viewModel.isPaused() is true. The empty Q branch
                // keeps the group structure the same on both paths.
                if (viewModel.isPaused()) {
                    diVar.Q(-1929500025);
                    PausedOverlay(viewModel, diVar, i3 & 14);
                } else {
                    diVar.Q(308784331);
                }
                // The first p(false) pairs with whichever Q call ran just above it, and the second
                // pairs with Q(314964801).
                diVar.p(false);
                diVar.p(false);
            }
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        // The restart object gets the same viewModel, the caller's original i, and byte 3. The
        // other screens here pass 2, 4, 5, 6 and 7 in that position.
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 3);
        diV.d = block;
    }

    /**
     * Draws a row holding one of three button sets. Turn, Mirror, Put down and To marble appear
     * when a piece is selected and z holds. The result controls appear when the game has a result.
     * Otherwise the row shows Hint, two help lines and New. A confirmation dialog for New is drawn
     * after the row while the remembered flag is true.
     */
    public static final void ActionButtons(GameViewModel viewModel, Composer diVar, int i) {
        diVar.R(589515948);
        if (((i | (diVar.h(viewModel) ? 4 : 2)) & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            // Remembered once: a MutableState that starts false, from b70.t with b2.O. It backs
            // the DialogFlagAction objects used below, and the dialog check after the row reads
            // it.
            Object objG = diVar.G();
            c5 c5Var = yh.a;
            if (objG == c5Var) {
                objG = b70.t(Boolean.FALSE, b2.O);
                diVar.Z(objG);
            }
            MutableState f90Var = (MutableState) objG;
            Board board = viewModel.getBoard();
            // z is true only with a board, while not paused and with no result. It gates the play
            // set, the Hint count flag and the non-result New button.
            boolean z = (board == null || viewModel.isPaused() || viewModel.getResult() != null) ? false : true;
            Selection selection = viewModel.getSelection();
            Modifier o70VarF = androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.a, 0.0f, 6.0f, 0.0f, 8.0f, 5);
            il0 il0VarA = hl0.a(GameScreenParts.spaceEvenlyArrangement, b2.o, diVar, 54);
            // Each layout block follows the same order. It reads diVar.P and diVar.m() before
            // wrapping the modifier, then calls T, then l(miVar) or c0() depending on diVar.O.
            // After that come i2.r with uh.e and uh.d, then k7.h with uh.f (only when O is true or
            // the stored value differs from P), then i2.r with uh.c. Every layout in this file
            // repeats that order.
            int i3 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarF);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            u6 u6Var = uh.e;
            i2.r(diVar, u6Var, il0VarA);
            u6 u6Var2 = uh.d;
            i2.r(diVar, u6Var2, qe0VarM);
            u6 u6Var3 = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i3)) {
                k7.h(i3, diVar, i3, u6Var3);
            }
            u6 u6Var4 = uh.c;
            i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier);
            if (selection != null && z) {
                diVar.Q(386833847);
                // Each icon is built once from fixed path data on first use and stored in its
                // static field, so later compositions skip the builder.
                VectorIcon cxVar = o60.a_2;
                if (cxVar == null) {
                    VectorBuilder bxVar = new VectorBuilder("Filled.RotateRight", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                    int i4 = lz0.a;
                    kr0 kr0VarA = new kr0(Color.b);
                    xd0 xd0Var = new xd0((byte) 0);
                    xd0Var.i(15.55f, 5.55f);
                    xd0Var.g(11.0f, 1.0f);
                    xd0Var.m(3.07f);
                    xd0Var.c(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f);
                    xd0Var.j(3.05f, 7.44f, 7.0f, 7.93f);
                    xd0Var.m(-2.02f);
                    xd0Var.d(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f);
                    xd0Var.j(2.16f, -5.43f, 5.0f, -5.91f);
                    xd0Var.g(11.0f, 10.0f);
                    xd0Var.h(4.55f, -4.45f);
                    xd0Var.b();
                    xd0Var.i(19.93f, 11.0f);
                    xd0Var.d(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f);
                    xd0Var.h(-1.42f, 1.42f);
                    xd0Var.d(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f);
                    xd0Var.f(2.02f);
                    xd0Var.b();
                    xd0Var.i(13.0f, 17.9f);
                    xd0Var.m(2.02f);
                    xd0Var.d(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f);
                    xd0Var.h(-1.44f, -1.44f);
                    xd0Var.d(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f);
                    xd0Var.b();
                    xd0Var.i(16.89f, 15.48f);
                    xd0Var.h(1.42f, 1.41f);
                    xd0Var.d(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f);
                    xd0Var.f(-2.02f);
                    xd0Var.d(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f);
                    xd0Var.b();
                    VectorBuilder.a(bxVar, xd0Var.d, kr0VarA);
                    VectorIcon cxVarB = bxVar.b();
                    o60.a_2 = cxVarB;
                    cxVar = cxVarB;
                }
                boolean zH = diVar.h(viewModel);
                Object objG2 = diVar.G();
                // The callback is rebuilt when diVar.h reports viewModel as changed or the slot is
                // still the empty sentinel; otherwise the remembered one is reused. The same rule
                // holds for every method reference below.
                if (zH || objG2 == c5Var) {
                    MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "rotate", "rotate()V", 0, (byte) 4);
                    diVar.Z(reference);
                    objG2 = reference;
                }
                GameScreenParts.actionButton(cxVar, "Turn", null, true, false, (Function0) objG2, diVar, 28080);
                VectorIcon cxVar2 = mirrorIcon;
                if (cxVar2 == null) {
                    VectorBuilder bxVar2 = new VectorBuilder("Filled.Flip", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                    int i5 = lz0.a;
                    kr0 kr0VarA2 = new kr0(Color.b);
                    xd0 xd0Var2 = new xd0((byte) 0);
                    xd0Var2.i(15.0f, 21.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.m(-2.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    xd0Var2.i(19.0f, 9.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.g(21.0f, 7.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    xd0Var2.i(3.0f, 5.0f);
                    xd0Var2.m(14.0f);
                    xd0Var2.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    xd0Var2.f(4.0f);
                    xd0Var2.m(-2.0f);
                    xd0Var2.g(5.0f, 19.0f);
                    xd0Var2.g(5.0f, 5.0f);
                    xd0Var2.f(4.0f);
                    xd0Var2.g(9.0f, 3.0f);
                    xd0Var2.g(5.0f, 3.0f);
                    xd0Var2.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    xd0Var2.b();
                    xd0Var2.i(19.0f, 3.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    xd0Var2.b();
                    xd0Var2.i(11.0f, 23.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.g(13.0f, 1.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(22.0f);
                    xd0Var2.b();
                    xd0Var2.i(19.0f, 17.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.m(-2.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    xd0Var2.i(15.0f, 5.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.g(17.0f, 3.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    xd0Var2.i(19.0f, 13.0f);
                    xd0Var2.f(2.0f);
                    xd0Var2.m(-2.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    xd0Var2.i(19.0f, 21.0f);
                    xd0Var2.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    xd0Var2.f(-2.0f);
                    xd0Var2.m(2.0f);
                    xd0Var2.b();
                    VectorBuilder.a(bxVar2, xd0Var2.d, kr0VarA2);
                    VectorIcon cxVarB2 = bxVar2.b();
                    mirrorIcon = cxVarB2;
                    cxVar2 = cxVarB2;
                }
                boolean zH2 = diVar.h(viewModel);
                Object objG3 = diVar.G();
                if (zH2 || objG3 == c5Var) {
                    MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "mirror", "mirror()V", 0, (byte) 5);
                    diVar.Z(reference);
                    objG3 = reference;
                }
                GameScreenParts.actionButton(cxVar2, "Mirror", null, true, false, (Function0) objG3, diVar, 28080);
                VectorIcon cxVar3 = checkIcon;
                if (cxVar3 == null) {
                    VectorBuilder bxVar3 = new VectorBuilder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                    int i6 = lz0.a;
                    kr0 kr0VarA3 = new kr0(Color.b);
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new de0(9.0f, 16.17f));
                    arrayList.add(new ce0(4.83f, 12.0f));
                    arrayList.add(new he0(-1.42f, 1.41f));
                    arrayList.add(new ce0(9.0f, 19.0f));
                    arrayList.add(new ce0(21.0f, 7.0f));
                    arrayList.add(new he0(-1.41f, -1.41f));
                    arrayList.add(zd0.b);
                    VectorBuilder.a(bxVar3, arrayList, kr0VarA3);
                    VectorIcon cxVarB3 = bxVar3.b();
                    checkIcon = cxVarB3;
                    cxVar3 = cxVarB3;
                }
                // Put down passes canPlaceSelected() for the two flags that Turn, Mirror and To
                // marble set to true and false, so both follow whether the current selection can
                // be placed.
                boolean zN = viewModel.canPlaceSelected();
                boolean zN2 = viewModel.canPlaceSelected();
                boolean zH3 = diVar.h(viewModel);
                Object objG4 = diVar.G();
                if (zH3 || objG4 == c5Var) {
                    MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "place", "place()V", 0, (byte) 6);
                    diVar.Z(reference);
                    objG4 = reference;
                }
                GameScreenParts.actionButton(cxVar3, "Put down", null, zN, zN2, (Function0) objG4, diVar, 432);
                VectorIcon cxVar4 = i2.a;
                if (cxVar4 == null) {
                    VectorBuilder bxVar4 = new VectorBuilder("Filled.SettingsBackupRestore", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                    int i8 = lz0.a;
                    kr0 kr0VarA4 = new kr0(Color.b);
                    xd0 xd0Var3 = new xd0((byte) 0);
                    xd0Var3.i(14.0f, 12.0f);
                    xd0Var3.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    xd0Var3.j(-2.0f, 0.9f, -2.0f, 2.0f);
                    xd0Var3.j(0.9f, 2.0f, 2.0f, 2.0f);
                    xd0Var3.j(2.0f, -0.9f, 2.0f, -2.0f);
                    xd0Var3.b();
                    xd0Var3.i(12.0f, 3.0f);
                    xd0Var3.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
                    xd0Var3.g(0.0f, 12.0f);
                    xd0Var3.h(4.0f, 4.0f);
                    xd0Var3.h(4.0f, -4.0f);
                    xd0Var3.g(5.0f, 12.0f);
                    xd0Var3.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
                    xd0Var3.j(7.0f, 3.13f, 7.0f, 7.0f);
                    xd0Var3.j(-3.13f, 7.0f, -7.0f, 7.0f);
                    xd0Var3.d(-1.51f, 0.0f, -2.91f, -0.49f, -4.06f, -1.3f);
                    xd0Var3.h(-1.42f, 1.44f);
                    xd0Var3.c(8.04f, 20.3f, 9.94f, 21.0f, 12.0f, 21.0f);
                    xd0Var3.d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f);
                    xd0Var3.j(-4.03f, -9.0f, -9.0f, -9.0f);
                    xd0Var3.b();
                    VectorBuilder.a(bxVar4, xd0Var3.d, kr0VarA4);
                    VectorIcon cxVarB4 = bxVar4.b();
                    i2.a = cxVarB4;
                    cxVar4 = cxVarB4;
                }
                boolean zH4 = diVar.h(viewModel);
                Object objG5 = diVar.G();
                if (zH4 || objG5 == c5Var) {
                    MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "returnToMarble", "returnToMarble()V", 0, (byte) 7);
                    diVar.Z(reference);
                    objG5 = reference;
                }
                GameScreenParts.actionButton(cxVar4, "To marble", null, true, false, (Function0) objG5, diVar, 28080);
                diVar.p(false);
            } else {
                FinishState finish = viewModel.getResult();
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                if (finish != null) {
                    diVar.Q(387399287);
                    // The result is read a second time, and getClass() makes a null here throw
                    // NullPointerException.
                    FinishState finish2 = viewModel.getResult();
                    finish2.getClass();
                    VectorIcon cxVar5 = o60.b;
                    if (cxVar5 == null) {
                        VectorBuilder bxVar5 = new VectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                        int i9 = lz0.a;
                        kr0 kr0VarA5 = new kr0(Color.b);
                        xd0 xd0Var4 = new xd0((byte) 0);
                        xd0Var4.i(12.0f, 4.5f);
                        xd0Var4.c(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
                        xd0Var4.d(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
                        xd0Var4.j(9.27f, -3.11f, 11.0f, -7.5f);
                        xd0Var4.d(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
                        xd0Var4.b();
                        xd0Var4.i(12.0f, 17.0f);
                        xd0Var4.d(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                        xd0Var4.j(2.24f, -5.0f, 5.0f, -5.0f);
                        xd0Var4.j(5.0f, 2.24f, 5.0f, 5.0f);
                        xd0Var4.j(-2.24f, 5.0f, -5.0f, 5.0f);
                        xd0Var4.b();
                        xd0Var4.i(12.0f, 9.0f);
                        xd0Var4.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        xd0Var4.j(1.34f, 3.0f, 3.0f, 3.0f);
                        xd0Var4.j(3.0f, -1.34f, 3.0f, -3.0f);
                        xd0Var4.j(-1.34f, -3.0f, -3.0f, -3.0f);
                        xd0Var4.b();
                        VectorBuilder.a(bxVar5, xd0Var4.d, kr0VarA5);
                        VectorIcon cxVarB5 = bxVar5.b();
                        o60.b = cxVarB5;
                        cxVar5 = cxVarB5;
                    }
                    // The label follows confirming: "Result" while it is true, "Board" otherwise.
                    // Either way the button calls toggleFinishCard.
                    String str = "Result";
                    if (!((Boolean) viewModel.confirming.getValue()).booleanValue()) {
                        str = "Board";
                    }
                    boolean zH5 = diVar.h(viewModel);
                    Object objG6 = diVar.G();
                    if (zH5 || objG6 == c5Var) {
                        MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "toggleFinishCard", "toggleFinishCard()V", 0, (byte) 8);
                        diVar.Z(reference);
                        objG6 = reference;
                    }
                    GameScreenParts.actionButton(cxVar5, str, null, true, false, (Function0) objG6, diVar, 28032);
                    // The heading is "Board complete!" for a completed finish and "The solution"
                    // otherwise.
                    String str2 = "The solution";
                    if (finish2.completed) {
                        str2 = "Board complete!";
                    }
                    uv0 uv0VarTitle = ((dy0) diVar.k(TypographyKt.a)).h;
                    TextKt.b(str2, androidx.compose.foundation.layout.SizeKt.h(emptyModifier, 0.0f, 2), 0L, 0L, null, 0L, new uu0(3), 0L, 0, false, 0, 0, uv0VarTitle, diVar, 48, 0, 65020);
                    VectorIcon cxVarP = r60.p();
                    boolean zH6 = diVar.h(viewModel);
                    Object objG7 = diVar.G();
                    if (zH6 || objG7 == c5Var) {
                        MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "restartSame", "restartSame()V", 0, (byte) 9);
                        diVar.Z(reference);
                        objG7 = reference;
                    }
                    // The New button in the result set always passes true and calls restartSame
                    // directly, with no confirmation.
                    GameScreenParts.actionButton(cxVarP, "New", null, true, true, (Function0) objG7, diVar, 28080);
                    diVar.p(false);
                } else {
                    diVar.Q(388024960);
                    VectorIcon cxVar6 = e31.j;
                    if (cxVar6 == null) {
                        VectorBuilder bxVar6 = new VectorBuilder("Filled.Lightbulb", 24.0f, 24.0f, 24.0f, 24.0f, false, 96);
                        int i10 = lz0.a;
                        kr0 kr0VarA6 = new kr0(Color.b);
                        xd0 xd0Var5 = new xd0((byte) 0);
                        xd0Var5.i(9.0f, 21.0f);
                        xd0Var5.d(0.0f, 0.5f, 0.4f, 1.0f, 1.0f, 1.0f);
                        xd0Var5.f(4.0f);
                        xd0Var5.d(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f);
                        xd0Var5.m(-1.0f);
                        xd0Var5.g(9.0f, 20.0f);
                        xd0Var5.m(1.0f);
                        xd0Var5.b();
                        xd0Var5.i(12.0f, 2.0f);
                        xd0Var5.c(8.1f, 2.0f, 5.0f, 5.1f, 5.0f, 9.0f);
                        xd0Var5.d(0.0f, 2.4f, 1.2f, 4.5f, 3.0f, 5.7f);
                        xd0Var5.g(8.0f, 17.0f);
                        xd0Var5.d(0.0f, 0.5f, 0.4f, 1.0f, 1.0f, 1.0f);
                        xd0Var5.f(6.0f);
                        xd0Var5.d(0.6f, 0.0f, 1.0f, -0.5f, 1.0f, -1.0f);
                        xd0Var5.m(-2.3f);
                        xd0Var5.d(1.8f, -1.3f, 3.0f, -3.4f, 3.0f, -5.7f);
                        xd0Var5.d(0.0f, -3.9f, -3.1f, -7.0f, -7.0f, -7.0f);
                        xd0Var5.b();
                        VectorBuilder.a(bxVar6, xd0Var5.d, kr0VarA6);
                        VectorIcon cxVarB6 = bxVar6.b();
                        e31.j = cxVarB6;
                        cxVar6 = cxVarB6;
                    }
                    // The count is passed whenever a board exists. zN4 also needs z and at least
                    // one move left, so 0 moves left gives zN4 false while the count 0 is still
                    // passed.
                    Integer numValueOf = board != null ? Integer.valueOf(viewModel.getMovesLeft()) : null;
                    boolean zN4 = z && viewModel.getMovesLeft() > 0;
                    boolean zH7 = diVar.h(viewModel);
                    Object objG8 = diVar.G();
                    if (zH7 || objG8 == c5Var) {
                        MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "useHint", "useHint()V", 0, (byte) 10);
                        diVar.Z(reference);
                        objG8 = reference;
                    }
                    GameScreenParts.actionButton(cxVar6, "Hint", numValueOf, zN4, false, (Function0) objG8, diVar, 24624);
                    y9 y9Var = b2.q;
                    Modifier o70VarG = androidx.compose.foundation.layout.SizeKt.g(emptyModifier, 120.0f, 190.0f);
                    rf rfVarA = pf.a(GameScreenParts.topArrangement, y9Var, diVar, 48);
                    int i11 = diVar.P;
                    qe0 qe0VarM2 = diVar.m();
                    Modifier o70VarWrapWithComposedModifier2 = wrapWithComposedModifier(diVar, o70VarG);
                    diVar.T();
                    if (diVar.O) {
                        diVar.l(miVar);
                    } else {
                        diVar.c0();
                    }
                    i2.r(diVar, u6Var, rfVarA);
                    i2.r(diVar, u6Var2, qe0VarM2);
                    if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i11)) {
                        k7.h(i11, diVar, i11, u6Var3);
                    }
                    i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier2);
                    ap apVar = TypographyKt.a;
                    uv0 uv0Var = ((dy0) diVar.k(apVar)).n;
                    ap apVar2 = ColorSchemeKt.a;
                    TextKt.b("Tap a marble to take out its piece", null, ((gf) diVar.k(apVar2)).s, 0L, null, 0L, new uu0(3), 0L, 0, false, 0, 0, uv0Var, diVar, 6, 0, 65018);
                    uv0 uv0Var2 = ((dy0) diVar.k(apVar)).o;
                    TextKt.b("Same colours may not touch", null, ((gf) diVar.k(apVar2)).s, 0L, null, 0L, new uu0(3), 0L, 0, false, 0, 0, uv0Var2, diVar, 6, 0, 65018);
                    // This p(true) pairs with the column's T call. The row's own p(true) comes
                    // after the branches.
                    diVar.p(true);
                    VectorIcon cxVarP2 = r60.p();
                    Object objG9 = diVar.G();
                    // Remembered only once, with no diVar.h check, because f90Var is itself
                    // remembered once in this composition.
                    if (objG9 == c5Var) {
                        objG9 = new DialogFlagAction(f90Var, (byte) 5);
                        diVar.Z(objG9);
                    }
                    // This New gets z, and its callback is the DialogFlagAction on f90Var rather
                    // than a view-model method.
                    GameScreenParts.actionButton(cxVarP2, "New", null, z, false, (Function0) objG9, diVar, 221616);
                    diVar.p(false);
                }
            }
            diVar.p(true);
            // The dialog is drawn only while f90Var holds true. The empty Q(139110902) branch
            // gives the false path a matching call.
            if (((Boolean) f90Var.getValue()).booleanValue()) {
                diVar.Q(151276418);
                Object objG10 = diVar.G();
                if (objG10 == c5Var) {
                    objG10 = new DialogFlagAction(f90Var, (byte) 6);
                    diVar.Z(objG10);
                }
                // Passes 1772598, whose bits fill the buVar, ihVar, fuVar, fuVar2 and fuVar3
                // slots, so PuzzleScaffold makes no h call for them. i2 16276 has the value-8 bit
                // clear, so the CancelButton lambda passed as fuVar is kept. The dismiss callback,
                // ConfirmButton and CancelButton all work on f90Var.
                PuzzleScaffold((Function0) objG10, ScreenHelpers.rememberLambda(-400956865, new ConfirmButton(viewModel, f90Var, (byte) 0), diVar), null, ScreenHelpers.rememberLambda(2051534717, new CancelButton(f90Var, (byte) 0), diVar), GameScreenParts.newPuzzleTitle, GameScreenParts.newPuzzleText, null, 0L, 0L, 0L, 0L, null, diVar, 1772598, 16276);
            } else {
                diVar.Q(139110902);
            }
            diVar.p(false);
        }
        di0 diV2 = diVar.r();
        if (diV2 == null) {
            return;
        }
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 5);
        diV2.d = block;
    }

    /**
     * Hands o70Var and a ConstraintsMeasure built from the resolved aaVar and ihVar to
     * ScreenHelpers.boxWithConstraints.
     */
    public static final void ClickableBox(Modifier o70Var, aa aaVar, ComposableLambdaImpl ihVar, Composer diVar, int i, int i2) {
        int i3;
        aa aaVar2;
        diVar.R(1781813501);
        if ((i & 6) == 0) {
            i3 = (diVar.f(o70Var) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The value-2 bit of i2 marks aaVar as defaulted. Its flags are then filled with 48 and it
        // becomes b2.e.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= diVar.f(aaVar) ? 32 : 16;
        }
        int i5 = i3 | 384;
        // Mask 1171 covers bits 0, 1, 4, 7 and 10. i5 always has bit 7 from 384, so a skip needs
        // o70Var and aaVar both reported unchanged through bits 1 and 4, bit 10 set in the
        // caller's i, and diVar.x().
        if ((i5 & 1171) == 1170 && diVar.x()) {
            diVar.L();
            aaVar2 = aaVar;
        } else {
            aaVar2 = i4 != 0 ? b2.e : aaVar;
            v60 v60Var = db.d(aaVar2, false);
            boolean zF = diVar.f(v60Var);
            Object objG = diVar.G();
            // The measure lambda is rebuilt only when diVar.f reports v60Var changed or the slot
            // is still empty. ihVar is not compared here.
            if (zF || objG == yh.a) {
                objG = new ConstraintsMeasure(v60Var, ihVar, (byte) 2);
                diVar.Z(objG);
            }
            ScreenHelpers.boxWithConstraints(o70Var, (Function2) objG, diVar, i5 & 14);
        }
        di0 diVVDiVar = diVar.r();
        if (diVVDiVar == null) {
            return;
        }
        // The restart object holds aaVar2. On the skip path that is the caller's aaVar, possibly
        // null, and the original i2 decides the default again.
        ClickableBoxRestart hbVar = new ClickableBoxRestart(o70Var, aaVar2, ihVar, i, i2);
        diVVDiVar.d = hbVar;
    }

    /**
     * Opens the solver-status dialog with a PuzzleScaffold. The dialog's title and body come from
     * the Pair chosen by ordinal.
     */
    public static final void SolverStatusCard(GameViewModel viewModel, Function0 buVar, Composer diVar, int i) {
        Pair lampText;
        diVar.R(1896277121);
        // Mask 19 covers bits 0, 1 and 4. Bit 4 belongs to buVar, which is never passed to h here,
        // so a skip needs the caller to have set it in i.
        if (((i | (diVar.h(viewModel) ? 4 : 2)) & 19) == 18 && diVar.x()) {
            diVar.L();
        } else {
            // Ordinals 0 to 3 of SolverStatus each have a title and a body. Any other ordinal calls w7.m()
            // and returns before drawing, so a new SolverStatus value needs its own text here.
            int iOrdinal = ((SolverStatus) viewModel.status.getValue()).ordinal();
            if (iOrdinal == 0) {
                lampText = new Pair("Green: can still be solved", "Every piece on the board can stay where it is: the puzzle can still be finished from here. Hints follow that way.");
            } else if (iOrdinal == 1) {
                lampText = new Pair("Amber: not sure", "No answer was found within the time limit.");
            } else if (iOrdinal == 2) {
                lampText = new Pair("Red: can't be solved like this", "Every possibility was checked: with the pieces where they are now, the board can't be completed. Move a piece, undo, or jump back to the last green position.");
            } else if (iOrdinal == 3) {
                lampText = new Pair("Checking…", "Working out whether the puzzle can still be solved.");
            } else {
                w7.m();
                return;
            }
            String str2 = (String) lampText.getFirst();
            String str3 = (String) lampText.getSecond();
            // i2 16284 has the value-8 bit set, so PuzzleScaffold treats the null fuVar as
            // defaulted. Flags 1769526 fill the buVar, ihVar, fuVar2 and fuVar3 slots.
            PuzzleScaffold(buVar, ScreenHelpers.rememberLambda(784618297, new LampDialogLambdas(viewModel, buVar), diVar), null, null, ScreenHelpers.rememberLambda(1394634165, new TextContent(str2, (byte) 1), diVar), ScreenHelpers.rememberLambda(-1674087340, new TextContent(str3, (byte) 2), diVar), null, 0L, 0L, 0L, 0L, null, diVar, 1769526, 16284);
        }
        di0 diVVDiVar = diVar.r();
        if (diVVDiVar != null) {
            // The restart object uses the four-argument LampDialogLambdas constructor with byte 2.
            // The dialog's confirm lambda uses the two-argument one.
            LampDialogLambdas block = new LampDialogLambdas(viewModel, buVar, i, (byte) 2);
            diVVDiVar.d = block;
        }
    }

    /**
     * Draws a full-size dimmed box holding the result card, which is scaled by the remembered
     * Animatable. Confetti is added when the puzzle was completed.
     */
    public static final void ResultContent(GameViewModel viewModel, FinishState finish, Composer diVar, int i) {
        diVar.R(660159452);
        // viewModel takes 4 or 2 and finish takes 32 or 16. Against mask 19, a skip needs both
        // reported unchanged (2 | 16 == 18) and bit 0 of i clear.
        if ((((diVar.h(viewModel) ? 4 : 2) | i | (diVar.h(finish) ? 32 : 16)) & 19) == 18 && diVar.x()) {
            diVar.L();
        } else {
            // Full-size scrim at 0.45 alpha of Color.b. Its click handling uses an n80 and a NoOpClick
            // callback, and both are created once.
            Modifier o70VarA = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.SizeKt.c, Color.b(0.45f, Color.b), qk.o);
            Object objG = diVar.G();
            c5 c5Var = yh.a;
            if (objG == c5Var) {
                objG = new n80();
                diVar.Z(objG);
            }
            n80 n80Var2 = (n80) objG;
            Object objG2 = diVar.G();
            if (objG2 == c5Var) {
                objG2 = new NoOpClick((byte) 7);
                diVar.Z(objG2);
            }
            Modifier o70VarC = androidx.compose.foundation.a.c(o70VarA, n80Var2, null, false, null, (Function0) objG2, 28);
            v60 v60Var = db.d(b2.i, false);
            int i3 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarC);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, uh.e, v60Var);
            i2.r(diVar, uh.d, qe0VarM);
            u6 u6Var = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i3)) {
                k7.h(i3, diVar, i3, u6Var);
            }
            i2.r(diVar, uh.c, o70VarWrapWithComposedModifier);
            // Animatable is created once and starts at 0.7. The effect keyed on the constant sy0.a starts
            // once and drives it, and the graphics layer reads it through h.
            Object objG3 = diVar.G();
            if (objG3 == c5Var) {
                objG3 = qk.a(0.7f);
                diVar.Z(objG3);
            }
            Animatable k6Var = (Animatable) objG3;
            boolean zH = diVar.h(k6Var);
            Object objG4 = diVar.G();
            if (zH || objG4 == c5Var) {
                objG4 = new FinishCardPopIn(k6Var, null, (byte) 2);
                diVar.Z(objG4);
            }
            a4.g(diVar, (Function2) objG4, sy0.a);
            Modifier o70VarH = androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.c(EmptyModifier.INSTANCE, 24.0f), 440.0f, 1);
            boolean zH2 = diVar.h(k6Var);
            Object objG5 = diVar.G();
            if (zH2 || objG5 == c5Var) {
                objG5 = new ScaleLayerBlock(k6Var, (byte) 3);
                diVar.Z(objG5);
            }
            // The card gets shape el0.a(24), a colour derived through e31.s from the scheme's p,
            // and a ScreenContent lambda holding finish and viewModel. The scale block is rebuilt
            // only when diVar.h reports k6Var changed.
            a4.b(androidx.compose.ui.graphics.GraphicsLayerModifierKt.a(o70VarH, (Function1) objG5), el0.a(24.0f), e31.s(((gf) diVar.k(ColorSchemeKt.a)).p, diVar), null, ScreenHelpers.rememberLambda(-913927196, new ScreenContent(finish, viewModel), diVar), diVar, 196608);
            // The extra GameScreenParts.confetti content appears only when finish.completed is true.
            if (finish.completed) {
                diVar.Q(36835776);
                GameScreenParts.confetti(null, 0.0f, diVar, 0);
            } else {
                diVar.Q(1120840652);
            }
            diVar.p(false);
            // This p(true) pairs with the box's T call, after the card and the confetti branch.
            diVar.p(true);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        // Unlike the other restart objects here, ResultContentRestart gets its byte first,
        // followed by i, viewModel and finish.
        ResultContentRestart block = new ResultContentRestart((byte) 1, i, viewModel, finish);
        diV.d = block;
    }

    /**
     * Hosts the game screen content inside a full-size ClickableBox. A haptics effect runs
     * alongside it, and a remembered flag is handed to the content.
     */
    public static final void PuzzleOverlay(GameViewModel viewModel, Composer diVar, int i) {
        // getClass() makes a null viewModel throw NullPointerException before any composer call.
        viewModel.getClass();
        diVar.R(1914449630);
        if ((((diVar.h(viewModel) ? 4 : 2) | i) & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            HapticFeedback hwVarP = (HapticFeedback) diVar.k(ni.j);
            Object objG = diVar.G();
            c5 c5Var = yh.a;
            // This flag starts false and is remembered once. It is passed into the ScreenContent
            // lambda below and not read here.
            if (objG == c5Var) {
                objG = b70.t(Boolean.FALSE, b2.O);
                diVar.Z(objG);
            }
            MutableState f90Var = (MutableState) objG;
            // The effect restarts when either viewModel or hwVarP changes.
            boolean zH = diVar.h(viewModel) | diVar.h(hwVarP);
            Object objG2 = diVar.G();
            if (zH || objG2 == c5Var) {
                objG2 = new HapticsEffect(viewModel, hwVarP, null, (byte) 8);
                diVar.Z(objG2);
            }
            a4.g(diVar, (Function2) objG2, sy0.a);
            // i2 6 has the value-2 bit set, so ClickableBox uses b2.e in place of the null
            // alignment. Flags 3078 fill the modifier and content slots, so ClickableBox asks f
            // only about the modifier.
            ClickableBox(androidx.compose.foundation.layout.SizeKt.c, null, ScreenHelpers.rememberLambda(-1341404600, new ScreenContent(viewModel, f90Var, (byte) 0), diVar), diVar, 3078, 6);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 2);
        diV.d = block;
    }

    /**
     * Shows a spinner, a 16-unit spacer and a fixed caption in a column. i carries only flags,
     * since there are no value parameters, so the body is skipped exactly when i is 0 and
     * diVar.x() is true.
     */
    public static final void LoadingIndicator(int i, Composer diVar) {
        diVar.R(443277776);
        if (i != 0 || !diVar.x()) {
            y9 y9Var = b2.q;
            rf rfVarA = pf.a(GameScreenParts.topArrangement, y9Var, diVar, 48);
            int i3 = diVar.P;
            qe0 qe0VarM = diVar.m();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, emptyModifier);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, uh.e, rfVarA);
            i2.r(diVar, uh.d, qe0VarM);
            u6 u6Var = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i3)) {
                k7.h(i3, diVar, i3, u6Var);
            }
            i2.r(diVar, uh.c, o70VarWrapWithComposedModifier);
            qh0.a(null, 0L, 0.0f, 0L, 0, diVar, 0);
            m60.c(diVar, androidx.compose.foundation.layout.SizeKt.b(emptyModifier, 16.0f));
            TextKt.b("Cutting the marble…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((dy0) diVar.k(TypographyKt.a)).j, diVar, 6, 0, 65534);
            diVar.p(true);
        } else {
            diVar.L();
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        LoadingIndicatorRestart block = new LoadingIndicatorRestart(i, (byte) 18);
        diV.d = block;
    }

    /**
     * Draws a 40-unit clipped icon button. z picks the qw's a as background and b as content
     * colour, or c and d when false. z is also passed to the click modifier together with buVar.
     */
    public static final void ToggleIconButton(Function0 buVar, Modifier o70Var, boolean z, qw qwVar, ComposableLambdaImpl ihVar, Composer diVar, int i, int i1) {
        int i3;
        Modifier o70Var2;
        qw qwVar2;
        diVar.R(-1142896114);
        if ((i & 6) == 0) {
            i3 = (diVar.h(buVar) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // The modifier always gets 48, and the qwVar slot gets 1024 when the caller left it empty,
        // without any h call. z is compared through g only when the value-4 bit of i1 does not
        // mark it defaulted; when it does, 432 fills its bits.
        int i5 = i3 | 48;
        int i4 = i1 & 4;
        if (i4 != 0) {
            i5 = i3 | 432;
        } else if ((i & 384) == 0) {
            i5 |= diVar.g(z) ? 256 : 128;
        }
        int i6 = ((i & 3072) == 0 ? i5 | 1024 : i5) | 24576;
        if ((i & 196608) == 0) {
            i6 |= diVar.h(ihVar) ? 131072 : 65536;
        }
        // Mask 74899 covers bits 0, 1, 4, 7, 10, 13 and 16. A skip needs buVar, z and ihVar each
        // reported unchanged through their lower bit, bit 0 clear, and diVar.x().
        if ((i6 & 74899) == 74898 && diVar.x()) {
            diVar.L();
            o70Var2 = o70Var;
            qwVar2 = qwVar;
        } else {
            diVar.N();
            int i7;
            if ((i & 1) != 0 && !diVar.w()) {
                diVar.L();
                i7 = i6 & (-7169);
                o70Var2 = o70Var;
                qwVar2 = qwVar;
            } else {
                // A defaulted z becomes true.
                if (i4 != 0) {
                    z = true;
                }
                diVar.Q(-1519621781);
                long jA = ((Color) diVar.k(gj.a)).a;
                gf gfVar = (gf) diVar.k(ColorSchemeKt.a);
                qwVar2 = gfVar.O;
                // The base colours are cached on the colour scheme object in its O field the first
                // time. They are built from the current content colour jA and 0.38 of it, and
                // later calls read the cache.
                if (qwVar2 == null) {
                    qwVar2 = new qw(Color.f, jA, Color.f, Color.b(0.38f, jA));
                    gfVar.O = qwVar2;
                }
                long j = qwVar2.b;
                // When the cached b already equals jA, the cache is used as it is. Otherwise a new
                // qw keeps a and c but takes its two content colours from jA, and the cache itself
                // is not changed.
                if (kw0.b(j, jA)) {
                    diVar.p(false);
                } else {
                    long jB = Color.b(0.38f, jA);
                    long j2 = qwVar2.a;
                    long j3 = qwVar2.c;
                    // 16 is the unspecified colour: fall back to the cached one.
                    long j5 = jA != 16L ? jA : j;
                    long j6 = jB != 16L ? jB : qwVar2.d;
                    qwVar2 = new qw(j2, j5, j3, j6);
                    diVar.p(false);
                }
                // -7169 clears bits 10 to 12, the qwVar flag slot, because the value now comes
                // from this branch.
                i7 = i6 & (-7169);
                o70Var2 = EmptyModifier.INSTANCE;
            }
            diVar.q();
            ap apVar = az.a;
            // Order matters in this chain: MinimumInteractiveModifier is added to the caller's
            // modifier first, then the 40 size, then the zp0.a(5) clip, and the background and
            // click modifier are built on that result.
            Modifier o70Var3 = qk.m(androidx.compose.foundation.layout.SizeKt.d(o70Var2.h(MinimumInteractiveModifier.a), 40.0f), zp0.a(5, diVar));
            long j4 = z ? qwVar2.a : qwVar2.c;
            Modifier o70VarC = androidx.compose.foundation.a.c(androidx.compose.foundation.a.a(o70Var3, j4, qk.o), null, rk0.a(diVar, 54, 4), z, new xk0(0), buVar, 8);
            v60 v60VarD = db.d(b2.i, false);
            int i8 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarC);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, uh.e, v60VarD);
            i2.r(diVar, uh.d, qe0VarM);
            u6 u6Var = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i8)) {
                k7.h(i8, diVar, i8, u6Var);
            }
            i2.r(diVar, uh.c, o70VarWrapWithComposedModifier);
            long jB2 = z ? qwVar2.b : qwVar2.d;
            // Shifting by 12 and masking with 112 moves ihVar's flag bits down, and 8 is added.
            // Example: a changed ihVar gives 131072 >> 12 = 32, then 32 | 8 = 40, while an
            // unchanged one gives 16 | 8 = 24.
            a4.c(gj.a.a(new Color(jB2)), ihVar, diVar, ((i7 >> 12) & 112) | 8);
            diVar.p(true);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        // The restart object holds o70Var2 and qwVar2. After the defaults branch, those are
        // EmptyModifier and the computed colours, not the caller's values.
        ToggleIconButtonRestart block = new ToggleIconButtonRestart(buVar, o70Var2, z, qwVar2, ihVar, i, i1);
        diV.d = block;
    }

    /**
     * Shows viewModel.message in a 36-unit box and starts a MessageAutoHide effect for each
     * message version.
     */
    public static final void AnimatedMessage(GameViewModel viewModel, Composer diVar, int i) {
        diVar.R(-1151101345);
        if ((((diVar.h(viewModel) ? 4 : 2) | i) & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            String str = (String) viewModel.message.getValue();
            int iG = viewModel.messageVersion.g();
            Integer numValueOf = iG;
            // The effect key includes viewModel.messageVersion.g(), so a new message restarts it even when its text
            // is the same.
            boolean zD = diVar.h(viewModel) | diVar.d(iG);
            Object objG = diVar.G();
            if (zD || objG == yh.a) {
                objG = new MessageAutoHide(viewModel, iG, null, (byte) 0);
                diVar.Z(objG);
            }
            a4.g(diVar, (Function2) objG, numValueOf);
            Modifier o70VarB = androidx.compose.foundation.layout.SizeKt.b(androidx.compose.foundation.layout.SizeKt.a, 36.0f);
            v60 v60VarD = db.d(b2.i, false);
            int i3 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarB);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, uh.e, v60VarD);
            i2.r(diVar, uh.d, qe0VarM);
            u6 u6Var = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i3)) {
                k7.h(i3, diVar, i3, u6Var);
            }
            i2.r(diVar, uh.c, o70VarWrapWithComposedModifier);
            // Visibility follows str != null. The third and fourth arguments are built from a4.Q
            // with 150 and 300, and MessageText receives str as it was read here.
            androidx.compose.animation.AnimatedVisibilityKt.b(str != null, null, oq.a(a4.Q(150, 6, null), 2), oq.b(a4.Q(300, 6, null), 2), null, ScreenHelpers.rememberLambda(686667453, new MessageText(str, (byte) 1), diVar), diVar, 200064);
            diVar.p(true);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 6);
        diV.d = block;
    }

    /**
     * Only the value-4 bit of i matters. Example: i = 4 gives SUSPEND, while i = 0 or i = 2 gives
     * DROP_OLDEST. Both settings build cq0(0, 16, ...).
     */
    public static cq0 createEventFlow(int i) {
        yb ybVar = (i & 4) != 0 ? yb.SUSPEND : yb.DROP_OLDEST;
        return new cq0(0, 16, ybVar);
    }

    /**
     * Draws a rounded full-size panel holding a column of Resume, How to play, Show solution and
     * Main menu. Show solution only sets a remembered flag. A PuzzleScaffold confirmation is drawn
     * while that flag is true.
     */
    public static final void PausedOverlay(GameViewModel viewModel, Composer diVar, int i) {
        diVar.R(-1775592486);
        if (((i | (diVar.h(viewModel) ? 4 : 2)) & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            // This flag starts false and is remembered once. The DialogFlagAction objects built
            // with bytes 7 and 8 both act on it.
            Object objG = diVar.G();
            c5 c5Var = yh.a;
            if (objG == c5Var) {
                objG = b70.t(Boolean.FALSE, b2.O);
                diVar.Z(objG);
            }
            MutableState f90Var = (MutableState) objG;
            Modifier o70VarA = androidx.compose.foundation.a.a(qk.m(androidx.compose.foundation.layout.SizeKt.c, el0.a(14.0f)), ((gf) diVar.k(ColorSchemeKt.a)).r, qk.o);
            Object objG2 = diVar.G();
            if (objG2 == c5Var) {
                objG2 = new n80();
                diVar.Z(objG2);
            }
            n80 n80Var = (n80) objG2;
            Object objG3 = diVar.G();
            if (objG3 == c5Var) {
                objG3 = new NoOpClick((byte) 8);
                diVar.Z(objG3);
            }
            // The n80 and NoOpClick are remembered once and passed to the click modifier on the
            // panel, so a tap on the panel runs that NoOpClick.
            Modifier o70VarC = androidx.compose.foundation.a.c(o70VarA, n80Var, null, false, null, (Function0) objG3, 28);
            v60 v60VarD = db.d(b2.i, false);
            int i3 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarC);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            u6 u6Var = uh.e;
            i2.r(diVar, u6Var, v60VarD);
            u6 u6Var2 = uh.d;
            i2.r(diVar, u6Var2, qe0VarM);
            u6 u6Var3 = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i3)) {
                k7.h(i3, diVar, i3, u6Var3);
            }
            u6 u6Var4 = uh.c;
            i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier);
            y9 y9Var = b2.q;
            o8 o8Var = new o8(10.0f);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier o70VarH = b70.D(androidx.compose.foundation.layout.SizeKt.h(androidx.compose.foundation.layout.PaddingKt.c(emptyModifier, 24.0f), 360.0f, 1), b70.v(diVar));
            rf rfVarA = pf.a(o8Var, y9Var, diVar, 54);
            int i4 = diVar.P;
            qe0 qe0VarM2 = diVar.m();
            Modifier o70VarWrapWithComposedModifier2 = wrapWithComposedModifier(diVar, o70VarH);
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, u6Var, rfVarA);
            i2.r(diVar, u6Var2, qe0VarM2);
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i4)) {
                k7.h(i4, diVar, i4, u6Var3);
            }
            i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier2);
            ap apVar = TypographyKt.a;
            TextKt.b("Paused", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((dy0) diVar.k(apVar)).e, diVar, 6, 0, 65534);
            uv0 uv0Var = ((dy0) diVar.k(apVar)).k;
            TextKt.b("The clock is stopped and the board is hidden.", null, 0L, 0L, null, 0L, new uu0(3), 0L, 0, false, 0, 0, uv0Var, diVar, 6, 0, 65022);
            m60.c(diVar, androidx.compose.foundation.layout.SizeKt.b(emptyModifier, 8.0f));
            boolean zH = diVar.h(viewModel);
            Object objG4 = diVar.G();
            if (zH || objG4 == c5Var) {
                MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "togglePause", "togglePause()V", 0, (byte) 14);
                diVar.Z(reference);
                objG4 = reference;
            }
            Function0 buVar = (Function0) objG4;
            FillElement fillElement = androidx.compose.foundation.layout.SizeKt.a;
            // Resume is drawn with qk.b and the other three buttons with qk.f. Resume and How to
            // play call togglePause and openTutorial on viewModel through remembered
            // MethodReferences.
            qk.b(buVar, fillElement, false, null, null, null, null, null, GameScreenParts.resumeLabel, diVar, 805306416, 508);
            boolean zH2 = diVar.h(viewModel);
            Object objG5 = diVar.G();
            if (zH2 || objG5 == c5Var) {
                MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "openTutorial", "openTutorial()V", 0, (byte) 15);
                diVar.Z(reference);
                objG5 = reference;
            }
            qk.f((Function0) objG5, fillElement, false, null, null, null, null, GameScreenParts.howToPlayLabel, diVar, 805306416);
            Object objG6 = diVar.G();
            if (objG6 == c5Var) {
                objG6 = new DialogFlagAction(f90Var, (byte) 7);
                diVar.Z(objG6);
            }
            // Show solution is wired to the remembered DialogFlagAction on f90Var, not to a
            // view-model method.
            qk.f((Function0) objG6, fillElement, false, null, null, null, null, GameScreenParts.showSolutionLabel, diVar, 805306422);
            boolean zH3 = diVar.h(viewModel);
            Object objG7 = diVar.G();
            if (zH3 || objG7 == c5Var) {
                // LeaveToMenuAction is rebuilt whenever diVar.h reports viewModel changed, just
                // like the method references.
                objG7 = new LeaveToMenuAction(viewModel, (byte) 2);
                diVar.Z(objG7);
            }
            qk.f((Function0) objG7, fillElement, false, null, null, null, null, GameScreenParts.mainMenuLabel, diVar, 805306416);
            // The two p(true) calls pair with the column's T call and then the panel box's T call,
            // in that order.
            diVar.p(true);
            diVar.p(true);
            if (((Boolean) f90Var.getValue()).booleanValue()) {
                diVar.Q(142971635);
                Object objG8 = diVar.G();
                if (objG8 == c5Var) {
                    objG8 = new DialogFlagAction(f90Var, (byte) 8);
                    diVar.Z(objG8);
                }
                // Built like the New dialog in ActionButtons, but ConfirmButton and CancelButton
                // get byte 1 and the title and text are the show-solution ones.
                PuzzleScaffold((Function0) objG8, ScreenHelpers.rememberLambda(1769126247, new ConfirmButton(viewModel, f90Var, (byte) 1), diVar), null, ScreenHelpers.rememberLambda(-2037793943, new CancelButton(f90Var, (byte) 1), diVar), GameScreenParts.showSolutionTitle, GameScreenParts.showSolutionText, null, 0L, 0L, 0L, 0L, null, diVar, 1772598, 16276);
            } else {
                diVar.Q(128779432);
            }
            diVar.p(false);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 7);
        diV.d = block;
    }

    /**
     * Lays out four stat cells in a row with weights 1, 1, 1.2 and 0.9, read straight from
     * viewModel at each composition.
     */
    public static final void StatsRow(GameViewModel viewModel, Composer diVar, int i) {
        diVar.R(932565147);
        if ((((diVar.h(viewModel) ? 4 : 2) | i) & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            Modifier o70VarF = androidx.compose.foundation.layout.PaddingKt.e(androidx.compose.foundation.layout.SizeKt.a, 0.0f, 6.0f, 1);
            o8 o8Var = new o8(8.0f);
            il0 il0VarA = hl0.a(o8Var, b2.n, diVar, 6);
            int i4 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarF);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, uh.e, il0VarA);
            i2.r(diVar, uh.d, qe0VarM);
            u6 u6Var = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i4)) {
                k7.h(i4, diVar, i4, u6Var);
            }
            i2.r(diVar, uh.c, o70VarWrapWithComposedModifier);
            GameScreenParts.statCell("Time", GameScreenParts.formatTime(viewModel.elapsedSeconds.g()), jl0.a(1.0f), diVar, 6);
            GameScreenParts.statCell("Moves", String.valueOf(viewModel.moveCount.g()), jl0.a(1.0f), diVar, 6);
            int size = viewModel.getPlaced().size();
            Board board = viewModel.getBoard();
            // Example: 3 placed pieces on a board of 12 show "3 / 12". With no board, the total
            // shows as 0.
            GameScreenParts.statCell("Placed", size + " / " + (board != null ? board.pieces.size() : 0), jl0.a(1.2f), diVar, 6);
            GameScreenParts.statCell("Hints", String.valueOf(viewModel.getMovesLeft()), jl0.a(0.9f), diVar, 6);
            diVar.p(true);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        ScreenRestart block = new ScreenRestart(viewModel, i, (byte) 4);
        diV.d = block;
    }

    /**
     * Builds a top row: an optional status chip, a weighted title column, then undo, redo and
     * pause icon buttons.
     */
    public static final void ControlsBar(GameViewModel viewModel, Function0 buVar, Composer diVar, int i) {
        diVar.R(-610227862);
        // As in SolverStatusCard, bit 4 belongs to buVar, which is never passed to h, so a skip
        // needs the caller to have set it in i.
        if (((i | (diVar.h(viewModel) ? 4 : 2)) & 19) == 18 && diVar.x()) {
            diVar.L();
        } else {
            Modifier o70VarF = androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.layout.SizeKt.a, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            z9 z9Var = b2.o;
            il0 il0VarA = hl0.a(GameScreenParts.startArrangement, z9Var, diVar, 48);
            int i5 = diVar.P;
            qe0 qe0VarM = diVar.m();
            Modifier o70VarWrapWithComposedModifier = wrapWithComposedModifier(diVar, o70VarF);
            vh.b.getClass();
            mi miVar = uh.b;
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            u6 u6Var = uh.e;
            i2.r(diVar, u6Var, il0VarA);
            u6 u6Var2 = uh.d;
            i2.r(diVar, u6Var2, qe0VarM);
            u6 u6Var3 = uh.f;
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i5)) {
                k7.h(i5, diVar, i5, u6Var3);
            }
            u6 u6Var4 = uh.c;
            i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier);
            // The status chip appears only when getSettings().indicator is true; otherwise a 44 spacer keeps the row
            // in place. status is null when there is no puzzle or viewModel.locked is true.
            if (viewModel.getSettings().indicator) {
                diVar.Q(858353072);
                SolverStatus status = (viewModel.getBoard() == null || ((Boolean) viewModel.locked.getValue()).booleanValue()) ? null : (SolverStatus) viewModel.status.getValue();
                GameScreenParts.lampChip(status, buVar, diVar, 48);
                diVar.p(false);
            } else {
                diVar.Q(858464424);
                m60.c(diVar, androidx.compose.foundation.layout.SizeKt.d(EmptyModifier.INSTANCE, 44.0f));
                diVar.p(false);
            }
            Modifier o70VarF2 = androidx.compose.foundation.layout.PaddingKt.f(jl0.a(1.0f), 4.0f, 0.0f, 0.0f, 0.0f, 14);
            rf rfVarA = pf.a(GameScreenParts.topArrangement, b2.p, diVar, 0);
            int i6 = diVar.P;
            qe0 qe0VarM2 = diVar.m();
            Modifier o70VarWrapWithComposedModifier2 = wrapWithComposedModifier(diVar, o70VarF2);
            diVar.T();
            if (diVar.O) {
                diVar.l(miVar);
            } else {
                diVar.c0();
            }
            i2.r(diVar, u6Var, rfVarA);
            i2.r(diVar, u6Var2, qe0VarM2);
            if (diVar.O || !ScreenHelpers.areEqual(diVar.G(), i6)) {
                k7.h(i6, diVar, i6, u6Var3);
            }
            i2.r(diVar, u6Var4, o70VarWrapWithComposedModifier2);
            ap apVar = TypographyKt.a;
            uv0 uv0Var = ((dy0) diVar.k(apVar)).h;
            TextKt.b("Marble Inlay", null, 0L, 0L, ut.i, 0L, null, 0L, 0, false, 0, 0, uv0Var, diVar, 196614, 0, 65502);
            String str = "";
            // The subtitle stays empty without a board. With one, a difficulty label L of size 6
            // reads "L • 6×6".
            if (viewModel.getBoard() != null) {
                String str2 = viewModel.getDifficulty().label;
                byte b = viewModel.getDifficulty().size;
                byte b2 = viewModel.getDifficulty().size;
                StringBuilder sb = new StringBuilder(str2);
                sb.append(" • ");
                sb.append((int) b);
                sb.append("×");
                sb.append((int) b2);
                str = sb.toString();
            }
            uv0 uv0Var2 = ((dy0) diVar.k(apVar)).n;
            TextKt.b(str, null, ((gf) diVar.k(ColorSchemeKt.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, uv0Var2, diVar, 0, 0, 65530);
            diVar.p(true);
            // z is true only when not paused and with no result. Undo and redo each need their own
            // flag as well.
            boolean z = !viewModel.isPaused() && viewModel.getResult() == null;
            boolean zH = diVar.h(viewModel);
            Object objG = diVar.G();
            c5 c5Var = yh.a;
            if (zH || objG == c5Var) {
                MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "undo", "undo()V", 0, (byte) 16);
                diVar.Z(reference);
                objG = reference;
            }
            // i1 26 leaves the value-4 bit clear, so each button's z is the value computed here
            // and not the default true. Flags 196608 fill the icon slot.
            ToggleIconButton((Function0) objG, null, ((Boolean) viewModel.canUndo.getValue()).booleanValue() && z, null, GameScreenParts.undoIcon, diVar, 196608, 26);
            boolean zH2 = diVar.h(viewModel);
            Object objG2 = diVar.G();
            if (zH2 || objG2 == c5Var) {
                MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "redo", "redo()V", 0, (byte) 17);
                diVar.Z(reference);
                objG2 = reference;
            }
            ToggleIconButton((Function0) objG2, null, ((Boolean) viewModel.canRedo.getValue()).booleanValue() && z, null, GameScreenParts.redoIcon, diVar, 196608, 26);
            boolean zH3 = diVar.h(viewModel);
            Object objG3 = diVar.G();
            if (zH3 || objG3 == c5Var) {
                MethodReference reference = new MethodReference(0, viewModel, GameViewModel.class, "togglePause", "togglePause()V", 0, (byte) 18);
                diVar.Z(reference);
                objG3 = reference;
            }
            // The pause button does not check isPaused(), so its z stays true while paused as long
            // as a board exists and there is no result.
            ToggleIconButton((Function0) objG3, null, viewModel.getBoard() != null && viewModel.getResult() == null, null, GameScreenParts.pauseIcon, diVar, 196608, 26);
            diVar.p(true);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        LampDialogLambdas block = new LampDialogLambdas(viewModel, buVar, i, (byte) 0);
        diV.d = block;
    }

    /**
     * getClass() makes a null buVar throw NullPointerException first. buVar is both the dismiss
     * callback and the value held by the button lambda.
     */
    public static final void HelpPanel(Function0 buVar, Composer diVar, int i) {
        buVar.getClass();
        diVar.R(1434878540);
        int i2 = i | (diVar.h(buVar) ? 4 : 2);
        if ((i2 & 3) == 2 && diVar.x()) {
            diVar.L();
        } else {
            // (i2 & 14) carries buVar's own bits, and 1769520 fills the ihVar, fuVar2 and fuVar3
            // slots, so PuzzleScaffold calls h only for buVar. i2 16284 marks fuVar as defaulted.
            PuzzleScaffold(buVar, ScreenHelpers.rememberLambda(1443308692, new HelpPanelLambdas(buVar), diVar), null, null, GameScreenParts.busyTitle, GameScreenParts.busyText, null, 0L, 0L, 0L, 0L, null, diVar, (i2 & 14) | 1769520, 16284);
        }
        di0 diV = diVar.r();
        if (diV == null) {
            return;
        }
        HelpPanelLambdas block = new HelpPanelLambdas(buVar, i, (byte) 1);
        diV.d = block;
    }

    /**
     * Refuses a c00 that is not also a d00 with a ClassCastException naming
     * kotlin.collections.MutableCollection. Any other set is returned as it is.
     */
    public static Collection asMutableSet(LinkedHashSet linkedHashSet) {
        if ((linkedHashSet instanceof c00) && !(linkedHashSet instanceof d00)) {
            throwClassCastException(linkedHashSet, "kotlin.collections.MutableCollection");
            throw null;
        }
        return linkedHashSet;
    }

    /**
     * A c00 must also be an e00. Other values are cast directly, and a failed cast is handed to
     * ScreenHelpers.sanitizeStackTrace with this class name and then rethrown.
     */
    public static List asMutableList(Object obj) {
        if ((obj instanceof c00) && !(obj instanceof e00)) {
            throwClassCastException(obj, "kotlin.collections.MutableList");
            throw null;
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ScreenHelpers.sanitizeStackTrace(e, PuzzleComposables.class.getName());
            throw e;
        }
    }

    /**
     * A c00 must also be a pe0. Any other value is cast to Map, and a failed cast goes through
     * ScreenHelpers.sanitizeStackTrace before being rethrown.
     */
    public static Map asMutableMap(Object obj) {
        if ((obj instanceof c00) && !(obj instanceof pe0)) {
            throwClassCastException(obj, "kotlin.collections.MutableMap");
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ScreenHelpers.sanitizeStackTrace(e, PuzzleComposables.class.getName());
            throw e;
        }
    }

    /**
     * getClass() calls make a null jm0Var or u40Var throw NullPointerException before the tag
     * lookup.
     */
    public static final void bindViewModelSavedState(ViewModel viewModel, jm0 jm0Var, u40 u40Var) {
        jm0Var.getClass();
        u40Var.getClass();
        dm0 dm0Var = (dm0) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        // Nothing happens when the view model has no dm0 under that tag, or when that dm0's f is
        // already true.
        if (dm0Var == null || dm0Var.f) {
            return;
        }
        dm0Var.e(jm0Var, u40Var);
        n40 n40Var = u40Var.b;
        // jm0Var.d() runs at once when u40Var.b is exactly INITIALIZED or ordered at or after
        // STARTED. Otherwise an ml built on u40Var and jm0Var is passed to u40Var.a to act later.
        if (n40Var == n40.INITIALIZED || n40Var.compareTo(n40.STARTED) >= 0) {
            jm0Var.d();
        } else {
            u40Var.a(new ml(u40Var, jm0Var, (byte) 1));
        }
    }

    /**
     * A null obj passes. Any other obj must pass isFunctionOfArity. Example: a Function1 checked
     * with i = 2 throws "... cannot be cast to kotlin.jvm.functions.Function2".
     */
    public static void checkFunctionArity(int i, Object obj) {
        if (obj != null && !isFunctionOfArity(i, obj)) {
            throwClassCastException(obj, "kotlin.jvm.functions.Function" + i);
            throw null;
        }
    }

    /**
     * Returns true only for values that pass these rules. A SnapshotMutableState qualifies only with one of the
     * policies b2.H, b2.O or b2.M, and then its value is checked recursively; a null value is
     * accepted. Function objects of type iu are refused even when they are Serializable.
     * Everything else must be an instance of one of parcelableTypes. A null obj matches none of
     * them and is refused.
     */
    public static final boolean isSerializableValue(Object obj) {
        if (obj instanceof SnapshotMutableState) {
            SnapshotMutableState br0Var = (SnapshotMutableState) obj;
            if (br0Var.d() != b2.H && br0Var.d() != b2.O && br0Var.d() != b2.M) {
                return false;
            }
            Object value = br0Var.getValue();
            return value != null ? isSerializableValue(value) : true;
        }
        if ((obj instanceof iu) && (obj instanceof Serializable)) {
            return false;
        }
        // The bound 7 matches the seven entries set in the static block, and the classes are tried
        // in that order.
        for (int i = 0; i < 7; i++) {
            if (parcelableTypes[i].isInstance(obj)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always throws a qh whose message embeds str inside a fixed runtime-error text.
     * checkCondition calls it with "Check failed", and applyDeletions calls it with "Slot table is
     * out of sync".
     */
    public static final void throwComposeApiMisuse(String str) {
        throw new qh("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + str + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /**
     * Builds the same message and exception as throwComposeApiMisuse.
     */
    public static final void throwComposeInternalError(String str) {
        throw new qh("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + str + "). Please report to Google or use https://goo.gle/compose-feedback");
    }

    /**
     * Walks groups from t up to u. For each group, a ph group object goes to hiVar.h, then every
     * slot object of the group is examined. Slots holding a di0, or an xi0 whose a is not an ai,
     * are overwritten with yh.a and reported, through c() or hiVar.h.
     */
    public static final void applyDeletions(pq0 pq0Var, hi hiVar) {
        int i = pq0Var.t;
        int i2 = pq0Var.u;
        while (i < i2) {
            Object objW = pq0Var.w(i);
            if (objW instanceof ph) {
                int iO2 = pq0Var.o();
                int[] iArr = pq0Var.b;
                hiVar.h((ph) objW, iO2 - pq0Var.E(pq0Var.p(i), iArr), -1, -1);
            }
            // iE to iF spans the group's slots. i4 is the offset inside that span that F uses to
            // find the same slot again.
            int iE = pq0Var.E(pq0Var.p(i), pq0Var.b);
            int[] iArr2 = pq0Var.b;
            int iF = pq0Var.f(pq0Var.p(i + 1), iArr2);
            for (int i3 = iE; i3 < iF; i3++) {
                int i4 = i3 - iE;
                Object obj = pq0Var.c[pq0Var.g(i3)];
                if (!(obj instanceof xi0)) {
                    if (obj instanceof di0) {
                        int iG = pq0Var.g(pq0Var.F(i, i4));
                        Object[] objArr = pq0Var.c;
                        Object obj2 = objArr[iG];
                        c5 c5Var = yh.a;
                        // The slot is overwritten before the identity check, so a mismatch throws
                        // with the slot already cleared.
                        objArr[iG] = c5Var;
                        if (obj != obj2) {
                            throwComposeApiMisuse("Slot table is out of sync");
                            throw null;
                        }
                        ((di0) obj).c();
                    }
                } else {
                    xi0 xi0Var = (xi0) obj;
                    wi0 wi0Var = xi0Var.a;
                    // An xi0 whose a is an ai stays in its slot and is not reported.
                    if (!(wi0Var instanceof ai)) {
                        int iG2 = pq0Var.g(pq0Var.F(i, i4));
                        Object[] objArr2 = pq0Var.c;
                        Object obj3 = objArr2[iG2];
                        c5 c5Var2 = yh.a;
                        objArr2[iG2] = c5Var2;
                        if (obj != obj3) {
                            throwComposeApiMisuse("Slot table is out of sync");
                            throw null;
                        }
                        int iO3 = pq0Var.o() - i4;
                        h2 h2Var2 = xi0Var.b;
                        int iC;
                        int iO;
                        // As in applyInsertedSlots, a group index and its end distance are passed
                        // only when xi0.b is non-null and its a() is true; otherwise both are -1.
                        if (h2Var2 != null && h2Var2.a()) {
                            iC = pq0Var.c(h2Var2);
                            int iO4 = pq0Var.o();
                            int[] iArr3 = pq0Var.b;
                            iO = iO4 - pq0Var.f(pq0Var.p(pq0Var.q(iC) + iC), iArr3);
                        } else {
                            iC = -1;
                            iO = -1;
                        }
                        hiVar.h(wi0Var, iO3, iC, iO);
                    }
                }
            }
            i++;
        }
    }

    // Below API 29 the barrier methods are hidden and are reached by reflection.
    public static void setReorderBarrier(Canvas canvas, boolean z) {
        // API 29 and above call jd.a.a directly, with no reflection and no caching.
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            jd.a.a(canvas, z);
            return;
        }
        if (!barrierMethodsResolved) {
            try {
                // On API 28, both lookups go through Class.getDeclaredMethod invoked by
                // reflection. Lower versions call getDeclaredMethod on Canvas directly.
                if (i == 28) {
                    Method declaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                AccessibleObject method = insertReorderBarrierMethod;
                if (method != null) {
                    method.setAccessible(true);
                }
                AccessibleObject method2 = insertInorderBarrierMethod;
                if (method2 != null) {
                    method2.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException unused) {
            }
            // Set outside the try, so after a failed lookup the handles stay null and the lookup
            // is not tried again.
            barrierMethodsResolved = true;
        }
        try {
            // true inserts the reorder barrier and false the inorder one. A missing handle does
            // nothing, and access or invocation errors from invoke are caught and dropped.
            if (z) {
                Method method3 = insertReorderBarrierMethod;
                if (method3 != null) {
                    method3.invoke(canvas, null);
                }
            }
            if (!z) {
                Method method4 = insertInorderBarrierMethod;
                if (method4 != null) {
                    method4.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException unused2) {
        }
    }

    public static final boolean longEquals(long j, long j2) {
        return j == j2;
    }

    static {
        // These Symbol values are sentinels compared by identity, as checkResolved does, so each must
        // stay a single shared instance. The labels are only names.
        resumeTokenKey = new Symbol("RESUME_TOKEN", (byte) 1);
        // providerKey and providerMarkerKey carry the same label but are two separate ib0 objects.
        providerKey = new ib0("provider");
        providerMarkerKey = new ib0("provider");
        compositionLocalMapKey = new ib0("compositionLocalMap");
        providersKey = new ib0("providers");
        referenceKey = new ib0("reference");
        unitMarker = new i3((byte) 1);
        // isSerializableValue tries these seven classes in this order.
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
        completingAlready = new Symbol("COMPLETING_ALREADY", (byte) 1);
        completingWaitingChildren = new Symbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
        completingRetry = new Symbol("COMPLETING_RETRY", (byte) 1);
        tooLateToCancel = new Symbol("TOO_LATE_TO_CANCEL", (byte) 1);
        sealed = new Symbol("SEALED", (byte) 1);
        falseBox = new zp(false);
        trueBox = new zp(true);
        emptyArray = new Object[0];
        noValue = new Symbol("NO_VALUE", (byte) 1);
        noThreadElements = new Symbol("NO_THREAD_ELEMENTS", (byte) 1);
    }
}
