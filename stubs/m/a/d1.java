package m.a;

/** Stands in for kotlinx.coroutines.Job (second shortened map). */
public interface d1 extends kotlinx.coroutines.Job {
}
