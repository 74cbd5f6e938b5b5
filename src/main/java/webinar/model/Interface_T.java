/*
 * Click callback for list items, passing the tapped position together with its item of type T.
 */
package webinar.model;

public interface Interface_T<T> {
    void onClick(int position, T item);
}
