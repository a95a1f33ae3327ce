/*
 * Stores one solver row's weight for each graph node and keeps each node's bookkeeping in step.
 * Creating an entry increments the node's refCount and registers the owner row with it; dropping
 * one decrements refCount and takes the row off the node only when the caller's boolean asks.
 * Entries sit in slots of three parallel arrays, linked through next from head, while tail and
 * full decide which slot a new entry takes and when the arrays double. Stored ids are looked up in
 * the pool, so every id must index a node there.
 */
package o;

import app.core.GraphNode;
import app.core.NodePool;
import app.core.SolverRow;

import java.util.Arrays;

// Sparse set of node weights, kept as a linked list over parallel arrays and ordered by node id.
public class WeightedList implements SolverRow.Storage {
    /**
     * Current array length; it doubles when no slot is free.
     */
    public int capacity;
    /**
     * Number of live entries; every walk stops after count steps as well as at -1.
     */
    public int count;
    /**
     * Set once tail reaches the end of the arrays; from then on new entries reuse freed slots
     * instead of appending.
     */
    public boolean full;
    /**
     * Slot of the entry with the smallest node id, or -1 when the list is empty.
     */
    public int head;
    /**
     * Node id per slot, where -1 marks a slot freed by a removal.
     */
    public int[] keys;
    /**
     * Slot of the following entry, or -1 at the end of the list.
     */
    public int[] next;
    public final NodePool pool;
    /**
     * Before full, the last slot appended; after full, the last slot freed, which the next
     * insertion tries first.
     */
    public int tail;
    /**
     * Weight per slot, meaningful only while the slot is linked.
     */
    public float[] weights;
    /**
     * Row registered with, or taken off, each node as entries come and go.
     */
    public final SolverRow owner;

    public WeightedList(SolverRow row, NodePool cache) {
        // Eight slots to start, with -1 head and tail meaning nothing is stored or appended yet.
        this.tail = -1;
        this.capacity = 8;
        this.keys = new int[8];
        this.next = new int[8];
        this.weights = new float[8];
        this.head = -1;
        this.owner = row;
        this.pool = cache;
    }

    /**
     * Adds f to the node's weight and creates the entry when it is absent. An f within 0.001 of
     * zero is ignored, and a sum within 0.001 of zero deletes the entry: 0.5 plus -0.4995 gives
     * 0.0005, which snaps to 0 and removes the node, decrementing its refCount and, if z is true,
     * taking the owner row off it.
     */
    @Override
    public void add(GraphNode node, float f, boolean z) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i = this.head;
        // An empty list always takes slot 0, whatever tail holds.
        if (i == -1) {
            this.head = 0;
            this.weights[0] = f;
            this.keys[0] = node.id;
            this.next[0] = -1;
            node.refCount++;
            node.addRow(this.owner);
            this.count++;
            // Until the arrays have been filled once, the append position advances; reaching the
            // end switches to reuse mode.
            if (!this.full) {
                int i2 = this.tail + 1;
                this.tail = i2;
                int[] iArr = this.keys;
                if (i2 >= iArr.length) {
                    this.full = true;
                    this.tail = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = 0;
        int i4 = -1;
        // Walk in id order; i4 ends as the last slot with a smaller id, which is the match's
        // predecessor, or the slot to link after when there is no match.
        while (true) {
            if (i == -1 || i3 >= this.count) {
                break;
            }
            int[] iArr2 = this.keys;
            int i5 = iArr2[i];
            int i6 = node.id;
            if (i5 == i6) {
                float[] fArr = this.weights;
                float f2 = fArr[i] + f;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr[i] = f2;
                if (f2 == 0.0f) {
                    // Unlink from head or from the predecessor i4, which is valid because ids
                    // ascend along the list.
                    if (i == this.head) {
                        this.head = this.next[i];
                    } else {
                        int[] iArr3 = this.next;
                        iArr3[i4] = iArr3[i];
                    }
                    if (z) {
                        node.removeRow(this.owner);
                    }
                    // In reuse mode the freed slot becomes the first candidate for the next
                    // insertion.
                    if (this.full) {
                        this.tail = i;
                    }
                    node.refCount--;
                    this.count--;
                    // A -1 key lets the free-slot scan below find this slot again.
                    this.keys[i] = -1;
                    return;
                }
                return;
            }
            if (iArr2[i] < i6) {
                i4 = i;
            }
            i = this.next[i];
            i3++;
        }
        // Reuse the freed tail slot when the arrays were filled once, otherwise append.
        int i7 = this.tail;
        int i8 = i7 + 1;
        if (this.full) {
            int[] iArr4 = this.keys;
            if (iArr4[i7] != -1) {
                i8 = iArr4.length;
            } else {
                i8 = i7;
            }
        }
        int[] iArr5 = this.keys;
        // No free slot at the tail but fewer entries than slots: take the first -1 slot from the
        // start.
        if (i8 >= iArr5.length && this.count < iArr5.length) {
            int i9 = 0;
            while (true) {
                int[] iArr6 = this.keys;
                if (i9 >= iArr6.length) {
                    break;
                } else if (iArr6[i9] == -1) {
                    i8 = i9;
                    break;
                } else {
                    i9++;
                }
            }
        }
        int[] iArr7 = this.keys;
        // Nothing free, so double the arrays and append at the old length. With 8 slots all live,
        // full is true and keys[7] is not -1, so the slot becomes 8; the scan is skipped because
        // count is 8, capacity grows to 16 and the entry lands in slot 8.
        if (i8 >= iArr7.length) {
            int length = iArr7.length;
            int i10 = this.capacity * 2;
            this.capacity = i10;
            this.full = false;
            this.tail = length - 1;
            this.weights = Arrays.copyOf(this.weights, i10);
            this.keys = Arrays.copyOf(this.keys, this.capacity);
            this.next = Arrays.copyOf(this.next, this.capacity);
            i8 = length;
        }
        this.keys[i8] = node.id;
        this.weights[i8] = f;
        // Link after the last smaller id, or in front of head when every stored id is larger;
        // adding id 4 to 2 -> 5 gives 2 -> 4 -> 5.
        if (i4 != -1) {
            int[] iArr8 = this.next;
            iArr8[i8] = iArr8[i4];
            iArr8[i4] = i8;
        } else {
            this.next[i8] = this.head;
            this.head = i8;
        }
        node.refCount++;
        node.addRow(this.owner);
        this.count++;
        // Only in append mode does tail follow the new slot; reaching the end turns on reuse mode.
        if (!this.full) {
            this.tail++;
        }
        int i11 = this.tail;
        int[] iArr9 = this.keys;
        if (i11 >= iArr9.length) {
            this.full = true;
            this.tail = iArr9.length - 1;
        }
    }

    /**
     * Deletes the node's entry and returns its former weight, or 0 when the node is absent or the
     * list is empty. refCount drops, and z decides whether the owner row is taken off the node.
     */
    @Override
    public final float remove(GraphNode node, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        // i3 trails one slot behind i, giving the predecessor to relink.
        while (i != -1 && i2 < this.count) {
            if (this.keys[i] == node.id) {
                if (i == this.head) {
                    this.head = this.next[i];
                } else {
                    int[] iArr = this.next;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    node.removeRow(this.owner);
                }
                node.refCount--;
                this.count--;
                this.keys[i] = -1;
                if (this.full) {
                    this.tail = i;
                }
                // Freeing a slot only rewrites its key, so the weight is still there to return.
                return this.weights[i];
            }
            i3 = i;
            i = this.next[i];
            i2++;
        }
        return 0.0f;
    }

    @Override
    public int size() {
        return this.count;
    }

    /**
     * Replaces this row's use of the other row's pivot node by the rest of that row. The pivot's
     * weight w is read and its entry removed, then each of the other row's entries is added scaled
     * by w, through add so that sums near zero drop out. With w = 2 here and entries a 3 and b -1
     * there, a gains 6, b gains -2, and 2 is returned. An absent pivot gives w = 0, so every add
     * is ignored.
     */
    @Override
    public float substitute(SolverRow row, boolean z) {
        float weight = get(row.pivotNode);
        remove(row.pivotNode, z);
        SolverRow.Storage entries = row.storage;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            GraphNode node = entries.nodeAt(i);
            add(node, entries.get(node) * weight, z);
        }
        return weight;
    }

    /**
     * Divides every live weight by f; an f of 0 gives infinities or NaN rather than an exception,
     * as Java float division does.
     */
    @Override
    public void divideBy(float f) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            float[] fArr = this.weights;
            fArr[i] = fArr[i] / f;
            i = this.next[i];
            i2++;
        }
    }

    /**
     * Sets the node's weight to exactly f, with no near-zero threshold, except that an f equal to
     * 0 removes the entry and always takes the owner row off the node. Slot choice, growth and
     * linking work as in add.
     */
    @Override
    public final void put(GraphNode node, float f) {
        if (f == 0.0f) {
            remove(node, true);
            return;
        }
        int i = this.head;
        if (i == -1) {
            this.head = 0;
            this.weights[0] = f;
            this.keys[0] = node.id;
            this.next[0] = -1;
            node.refCount++;
            node.addRow(this.owner);
            this.count++;
            if (!this.full) {
                int i2 = this.tail + 1;
                this.tail = i2;
                int[] iArr = this.keys;
                if (i2 >= iArr.length) {
                    this.full = true;
                    this.tail = iArr.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i3 = 0;
        int i4 = -1;
        while (true) {
            if (i == -1 || i3 >= this.count) {
                break;
            }
            int[] iArr2 = this.keys;
            int i5 = iArr2[i];
            int i6 = node.id;
            // An existing node is overwritten in place, so refCount and row registration stay
            // unchanged.
            if (i5 == i6) {
                this.weights[i] = f;
                return;
            }
            if (iArr2[i] < i6) {
                i4 = i;
            }
            i = this.next[i];
            i3++;
        }
        // Reuse the freed tail slot when the arrays were filled once, otherwise append.
        int i7 = this.tail + 1;
        if (this.full) {
            int[] iArr3 = this.keys;
            if (iArr3[this.tail] != -1) {
                i7 = iArr3.length;
            } else {
                i7 = this.tail;
            }
        }
        int[] iArr4 = this.keys;
        if (i7 >= iArr4.length && this.count < iArr4.length) {
            int i8 = 0;
            while (true) {
                int[] iArr5 = this.keys;
                if (i8 >= iArr5.length) {
                    break;
                } else if (iArr5[i8] == -1) {
                    i7 = i8;
                    break;
                } else {
                    i8++;
                }
            }
        }
        int[] iArr6 = this.keys;
        if (i7 >= iArr6.length) {
            int length = iArr6.length;
            int i9 = this.capacity * 2;
            this.capacity = i9;
            this.full = false;
            this.tail = length - 1;
            this.weights = Arrays.copyOf(this.weights, i9);
            this.keys = Arrays.copyOf(this.keys, this.capacity);
            this.next = Arrays.copyOf(this.next, this.capacity);
            i7 = length;
        }
        this.keys[i7] = node.id;
        this.weights[i7] = f;
        if (i4 != -1) {
            int[] iArr7 = this.next;
            iArr7[i7] = iArr7[i4];
            iArr7[i4] = i7;
        } else {
            this.next[i7] = this.head;
            this.head = i7;
        }
        node.refCount++;
        node.addRow(this.owner);
        int i10 = this.count + 1;
        this.count = i10;
        if (!this.full) {
            this.tail++;
        }
        int[] iArr8 = this.keys;
        // Unlike add, this also sets full once count fills every slot, without moving tail.
        if (i10 >= iArr8.length) {
            this.full = true;
        }
        if (this.tail >= iArr8.length) {
            this.full = true;
            this.tail = iArr8.length - 1;
        }
    }

    /**
     * Flips the sign of every live weight in place, walking in id order.
     */
    @Override
    public void negate() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            float[] fArr = this.weights;
            fArr[i] = fArr[i] * (-1.0f);
            i = this.next[i];
            i2++;
        }
    }

    /**
     * Linear walk in id order; an absent node reads as 0.
     */
    @Override
    public final float get(GraphNode node) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            if (this.keys[i] == node.id) {
                return this.weights[i];
            }
            i = this.next[i];
            i2++;
        }
        return 0.0f;
    }

    /**
     * Tells an absent node apart from a stored one, which get cannot do when it returns 0.
     */
    @Override
    public boolean contains(GraphNode node) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            if (this.keys[i] == node.id) {
                return true;
            }
            i = this.next[i];
            i2++;
        }
        return false;
    }

    /**
     * Returns the node at position i in ascending id order, found by walking from head, or null
     * when i is negative or not below count. Each call takes up to i steps, so visiting every
     * position this way costs time quadratic in count.
     */
    @Override
    public GraphNode nodeAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.pool.nodes[this.keys[i2]];
            }
            i2 = this.next[i2];
            i3++;
        }
        return null;
    }

    /**
     * Same walk as nodeAt but returns the weight, with 0 for a position out of range.
     */
    @Override
    public float weightAt(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.count) {
            if (i3 == i) {
                return this.weights[i2];
            }
            i2 = this.next[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Takes the owner row off every stored node that is still in the pool, then empties the list;
     * the arrays keep their capacity, and the next insertion starts again at slot 0.
     */
    @Override
    public final void clear() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            GraphNode graphNode = this.pool.nodes[this.keys[i]];
            if (graphNode != null) {
                graphNode.removeRow(this.owner);
            }
            i = this.next[i];
            i2++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.count = 0;
    }

    /**
     * Lists the entries in id order, each as an arrow, the weight, a colon and the pool node's own
     * string form.
     */
    @Override
    public String toString() {
        int i = this.head;
        String str = "";
        int i2 = 0;
        while (i != -1 && i2 < this.count) {
            str = str + " -> ";
            str = (str + this.weights[i] + " : ") + this.pool.nodes[this.keys[i]];
            i = this.next[i];
            i2++;
        }
        return str;
    }

    // The row storage's names for the work above (SolverRow.Storage).

    /** Adds to the node's weight ({@link #add(GraphNode, float, boolean)}), taking the row off a node it drops. */
    @Override
    public void add(GraphNode node, float f) {
        add(node, f, true);
    }

    /**
     * Same as substitute: folds the given row in through its pivot and returns the pivot's former
     * weight.
     */
    @Override
    public float addRow(SolverRow row, boolean z) {
        return substitute(row, z);
    }

    @Override
    public float getCoefficient(GraphNode node) {
        return get(node);
    }

    @Override
    public int getSize() {
        return size();
    }

    /**
     * Positions follow ascending node id, as in nodeAt.
     */
    @Override
    public GraphNode getVariable(int i) {
        return nodeAt(i);
    }

    @Override
    public float getVariableValue(int i) {
        return weightAt(i);
    }

    /** Sets the node's weight ({@link #put}); a weight of 0 takes it out. */
    @Override
    public void insert(GraphNode node, float f, boolean z) {
        if (f == 0.0f) {
            remove(node, z);
            return;
        }
        put(node, f);
    }

    /**
     * Divides rather than multiplies, so scale(2) halves every weight.
     */
    @Override
    public void scale(float f) {
        divideBy(f);
    }

    /** Registers the row with each of its nodes again. */
    @Override
    public void updateAll() {
        // Leaves refCount unchanged and dereferences the pool entry directly, so every stored id
        // must have a node in the pool, or a NullPointerException follows.
        int i = this.head;
        for (int n = 0; i != -1 && n < this.count; n++) {
            this.pool.nodes[this.keys[i]].addRow(this.owner);
            i = this.next[i];
        }
    }
}
