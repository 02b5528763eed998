// Stand-in for a shrunk library class that GooglePayUtil uses: an immutable list of the given items, in order.
package b.b.b.b;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class c<E> extends AbstractList<E> {
    private final List<E> items;

    private c(List<E> items) {
        this.items = items;
    }

    public static <E> c<E> l(E e1) {
        return new c<>(List.of(e1));
    }

    @SafeVarargs
    public static <E> c<E> m(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... others) {
        List<E> items = new ArrayList<>(List.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12));
        items.addAll(List.of(others));
        return new c<>(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
