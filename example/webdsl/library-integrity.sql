-- foreign key of a reference
SELECT '_Publication.Book_publisher' AS attribute, id AS object
FROM _Publication
WHERE Book_publisher NOT IN (SELECT id FROM _Publisher)
ORDER BY Book_publisher ASC;
-- foreign keys of a collection
SELECT 'Book_authors_Author.Book' AS attribute, Book_authors AS element, Book AS owner
FROM Book_authors_Author WHERE Book NOT IN (SELECT id FROM _Publication)
  AND Book IS NOT NULL;
SELECT 'Book_authors_Author.Book_authors' AS attribute, Book_authors AS element, Book AS reference
FROM Book_authors_Author WHERE Book_authors NOT IN (SELECT id FROM _Author);
-- end of collection check on Book_authors;

-- unique attribute
SELECT '_Publication._isbn' AS attribute, t1._isbn AS value
FROM _Publication AS t1
JOIN _Publication AS t2 ON t1._isbn = t2._isbn AND t1.id < t2.id;

-- foreign keys of a collection
SELECT 'Member_borrowed_Book.Member' AS attribute, Member_borrowed AS element, Member AS owner
FROM Member_borrowed_Book WHERE Member NOT IN (SELECT id FROM _Member)
  AND Member IS NOT NULL;
SELECT 'Member_borrowed_Book.Member_borrowed' AS attribute, Member_borrowed AS element, Member AS reference
FROM Member_borrowed_Book WHERE Member_borrowed NOT IN (SELECT id FROM _Publication);
-- end of collection check on Member_borrowed;

-- unique attribute
SELECT '_Member._name' AS attribute, t1._name AS value
FROM _Member AS t1
JOIN _Member AS t2 ON t1._name = t2._name AND t1.id < t2.id;
-- foreign key of a reference
SELECT '_Visit.Visit_member' AS attribute, id AS object
FROM _Visit
WHERE Visit_member NOT IN (SELECT id FROM _Member)
ORDER BY Visit_member ASC;