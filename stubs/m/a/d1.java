/* Stands in for kotlinx.coroutines.Job (second shortened map). */
package m.a;

public interface d1 extends kotlinx.coroutines.Job {
}
